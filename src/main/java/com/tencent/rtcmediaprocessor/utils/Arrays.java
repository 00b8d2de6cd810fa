/*
 * Provides byte-array fill and copy helpers, a generic copy that keeps a requested array type, and
 * a fixed-size List view over an existing array. When the array passed to the list's toArray(T[])
 * is too short, toArray falls back on copyOfGeneric.
 */
package com.tencent.rtcmediaprocessor.utils;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractList;
import java.util.RandomAccess;

public class Arrays {

    /**
     * A null array throws NullPointerException; an empty array is left unchanged.
     */
    public static void fill(byte[] array, byte value) {
        int len = array.length;
        for (int i = 0; i < len; i++) {
            array[i] = value;
        }
    }

    /**
     * A shorter length truncates and a longer one pads with zero bytes; for example, copying
     * {1,2,3} to length 5 gives {1,2,3,0,0}. A negative newLength throws
     * NegativeArraySizeException.
     */
    public static byte[] copyOf(byte[] original, int newLength) {
        byte[] copy = new byte[newLength];
        System.arraycopy(original, 0, copy, 0, Math.min(original.length, newLength));
        return copy;
    }

    public static <T, U> T[] copyOfGeneric(U[] original, int newLength, Class<? extends T[]> newType) {
        // Object[] is allocated directly; any other type is created through reflection on its
        // component type, and System.arraycopy then throws ArrayStoreException if an element does
        // not fit that type.
        T[] copy = ((Object) newType == (Object) Object[].class)
                ? (T[]) new Object[newLength]
                : (T[]) Array.newInstance(newType.getComponentType(), newLength);
        System.arraycopy(original, 0, copy, 0, Math.min(original.length, newLength));
        return copy;
    }

    public static class ArrayList<E> extends AbstractList<E> implements RandomAccess, Serializable {
        private static final long serialVersionUID = -2764017481108945198L;

        /**
         * This is the caller's array itself, not a copy, so set() writes through and the size
         * never changes; add and remove come from AbstractList and throw
         * UnsupportedOperationException.
         */
        private E[] elements;

        public ArrayList(E[] storage) {
            elements = storage;
        }

        @Override
        public boolean contains(Object object) {
            return indexOf(object) != -1;
        }

        @Override
        public E get(int location) {
            return elements[location];
        }

        @Override
        public int indexOf(Object object) {
            // Null is matched by identity and other values with equals; the first match is
            // returned, or -1 if there is none.
            if (object != null) {
                for (int i = 0; i < elements.length; i++) {
                    if (object.equals(elements[i])) {
                        return i;
                    }
                }
            } else {
                for (int i = 0; i < elements.length; i++) {
                    if (elements[i] == null) {
                        return i;
                    }
                }
            }
            return -1;
        }

        @Override
        public E set(int location, E object) {
            E result = elements[location];
            elements[location] = object;
            return result;
        }

        @Override
        public int size() {
            return elements.length;
        }

        @Override
        public Object[] toArray() {
            return (Object[]) elements.clone();
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T> T[] toArray(T[] contents) {
            int s = size();
            // A too-short array is replaced by a new one of the same runtime type and of exactly
            // size() length.
            if (contents.length < s) {
                Class<? extends Object[]> newType = (Class<? extends Object[]>) contents.getClass();
                return (T[]) Arrays.<Object, E>copyOfGeneric(elements, s, newType);
            }
            System.arraycopy(elements, 0, contents, 0, s);
            // Only one slot past the data is cleared: 3 elements into a 5-slot array fill slots 0
            // to 2, set slot 3 to null and leave slot 4 unchanged.
            if (contents.length > s) {
                contents[s] = null;
            }
            return contents;
        }
    }
}
