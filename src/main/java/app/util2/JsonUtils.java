/*
 * Converts between objects, JSON text and maps through one Jackson mapper configured once when the
 * class loads. Null or empty input and Jackson errors give null after the stack trace is printed,
 * so callers check for null rather than catch exceptions.
 */
package app.util2;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.IOException;
import java.util.Map;

public class JsonUtils {
    /**
     * Shared by every method, so the static block's settings apply everywhere; it is public, so
     * changes made elsewhere affect these methods too.
     */
    public static final ObjectMapper MAPPER = new ObjectMapper();

    static {
        MAPPER.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);  //忽略不存在的字段
        MAPPER.configure(DeserializationFeature.ACCEPT_EMPTY_ARRAY_AS_NULL_OBJECT, true);  //空数组转对象为null
        MAPPER.setSerializationInclusion(JsonInclude.Include.NON_NULL);   // 使返回json时忽略值为null字段
        MAPPER.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);  //不报：No serializer found for class xxx and no propertie
    }

    /**
     * 将对象转为JSON格式
     */
    public static String toJson(Object object) {
        String json = null;
        if (object == null) {
            return null;
        }
        try {
            json = MAPPER.writeValueAsString(object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * 将json转为对象
     */
    public static <T> T fromJson(String json, TypeReference typeReference) {
        T obj = null;
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        try {
            // The cast is unchecked: the result's type comes only from typeReference, so T must
            // match it.
            obj = (T) MAPPER.readValue(json, typeReference);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return obj;
    }

    /**
     * 将json转为对象
     */
    public static <T> T fromJson(String json, Class<T> tClass) {
        T obj = null;
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            obj = MAPPER.readValue(json, tClass);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return obj;
    }

    /**
     * 将对象转为Map
     */
    public static Map<String, Object> toMap(Object object) {
        Map<String, Object> map = null;
        try {
            // Writes the object to JSON and reads it back as a Map, so nested objects become maps
            // and lists and null fields are dropped under NON_NULL.
            map = MAPPER.readValue(MAPPER.writeValueAsString(object), Map.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return map;
    }

}
