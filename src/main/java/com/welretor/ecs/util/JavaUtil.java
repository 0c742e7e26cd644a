/*
 * Makes a deep copy of a list by serializing it to an in-memory byte array and then deserializing
 * a new list from those bytes. The copy's elements are therefore rebuilt rather than shared with
 * src.
 */
package com.welretor.ecs.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

/**
 * Java对象工具类
 */

public class JavaUtil {

    //list深拷贝
    public static <T> List<T> deepCopyList(List<T> src) throws IOException, ClassNotFoundException {
        try (ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
             ObjectOutputStream out = new ObjectOutputStream(byteOut)) {

            // The list and every object reachable from it must be Serializable, or writeObject
            // throws NotSerializableException. A null src is written as null and read back as
            // null.
            out.writeObject(src);

            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            // The cast is unchecked. readObject throws ClassNotFoundException if an element's
            // class cannot be loaded.
            @SuppressWarnings("unchecked")
            List<T> dest = (List<T>) in.readObject();
            return dest;
        }
    }

}
