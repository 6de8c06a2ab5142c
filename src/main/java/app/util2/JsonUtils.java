package app.util2;

import android.text.TextUtils;

import g.g.a.a.r;
import g.g.a.c.a0;
import g.g.a.c.h_2;
import g.g.a.c.s;

import java.io.IOException;
import java.util.Map;

public class JsonUtils {
    public static final s MAPPER = new s();

    static {
        MAPPER.n(h_2.FAIL_ON_UNKNOWN_PROPERTIES, false);  //忽略不存在的字段
        MAPPER.n(h_2.ACCEPT_EMPTY_ARRAY_AS_NULL_OBJECT, true);  //空数组转对象为null
        MAPPER.A(r.a.NON_NULL);   // 使返回json时忽略值为null字段
        MAPPER.p(a0.FAIL_ON_EMPTY_BEANS, false);  //不报：No serializer found for class xxx and no propertie
    }

    /**
     * 将对象转为JSON格式
     */
    public static String toJson(Object object) {
        String str = null;
        if (object == null) {
            return null;
        }
        try {
            str = MAPPER.B(object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return str;
    }

    /**
     * 将json转为对象
     */
    public static <T> T fromJson(String json, g.g.a.b.w.b typeReference) {
        T obj = null;
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        try {
            obj = (T) MAPPER.u(json, typeReference);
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
            obj = MAPPER.w(json, tClass);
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
            map = MAPPER.w(MAPPER.B(object), Map.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return map;
    }

}
