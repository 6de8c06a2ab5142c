package g.g.a.b.w;

import com.fasterxml.jackson.core.type.TypeReference;

/**
 * Jackson's TypeReference under its shortened name. Subclasses (class X : b<ResponseBean<Y>>() or
 * new b<...>(){}) keep their type argument as the generic superclass, which TypeReference reads.
 */
public abstract class b<T> extends TypeReference<T> {
    protected b() {
        super();
    }
}
