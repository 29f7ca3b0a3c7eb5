/*
 * Immutable record of an id, a name and a value, set once in the constructor and read through
 * getters; Serializable, so instances can be written with Java object serialization.
 */
package com.elretec.hudiexy.external.sql;

import java.io.Serializable;

public final class Memo implements Serializable {
    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    public Memo(int id, String name, String value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }

    private final int id;
    private final String name;
    private final String value;
}
