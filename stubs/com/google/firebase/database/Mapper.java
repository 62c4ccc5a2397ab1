// Stand-in for Firebase Realtime Database (not served): turns the app's values into tree nodes and back.
// Objects map through their public getters (getX/isX) and public fields, and back through setters or fields
// of the same name; @Exclude keeps a member out; properties that the class lacks are ignored. Lists become
// children keyed 0, 1, 2 ...; whole numbers are kept as Long; ServerValue.TIMESTAMP becomes the time of writing.
package com.google.firebase.database;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Mapper {
    private Mapper() {}

    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Character || value instanceof Enum) return value instanceof Enum ? ((Enum<?>) value).name() : value.toString();
        if (value instanceof Number) return number((Number) value);
        if (value instanceof Map && ServerValue.TIMESTAMP.equals(value)) return System.currentTimeMillis();
        Map<String, Object> properties = new LinkedHashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) properties.put(String.valueOf(entry.getKey()), entry.getValue());
        } else if (value instanceof Collection || value.getClass().isArray()) {
            Object[] items = value instanceof Collection ? ((Collection<?>) value).toArray() : boxed(value);
            for (int i = 0; i < items.length; i++) properties.put(String.valueOf(i), items[i]);
        } else {
            readProperties(value, properties);
        }
        TreeMap<String, Object> node = new TreeMap<>(Repo.KEY_ORDER);
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            Object child = toTree(entry.getValue());
            if (child != null) node.put(entry.getKey(), child);
        }
        return node.isEmpty() ? null : node;
    }

    private static Object number(Number number) {
        if (!(number instanceof Double || number instanceof Float)) return number.longValue();
        double d = number.doubleValue();
        return d == Math.rint(d) && Math.abs(d) < 9.0E15 ? (Object) (long) d : (Object) d;
    }

    private static Object[] boxed(Object array) {
        Object[] items = new Object[Array.getLength(array)];
        for (int i = 0; i < items.length; i++) items[i] = Array.get(array, i);
        return items;
    }

    private static void readProperties(Object bean, Map<String, Object> properties) {
        try {
            for (Method method : bean.getClass().getMethods()) {
                String name = method.getName();
                if (Modifier.isStatic(method.getModifiers()) || method.getParameterTypes().length != 0
                        || method.getDeclaringClass() == Object.class || method.isAnnotationPresent(Exclude.class)) continue;
                if (name.startsWith("get") && name.length() > 3) properties.put(decapitalize(name.substring(3)), method.invoke(bean));
                else if (name.startsWith("is") && name.length() > 2 && method.getReturnType() == boolean.class) properties.put(decapitalize(name.substring(2)), method.invoke(bean));
            }
            for (Field field : bean.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())
                        && !field.isAnnotationPresent(Exclude.class)) properties.put(field.getName(), field.get(bean));
            }
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Failed to read " + bean.getClass().getName(), e);
        }
    }

    private static String decapitalize(String name) {
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    /** The node as plain Java values: a Map in its own order, or a List when its keys are 0, 1, 2 ... */
    static Object toJava(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> children = Repo.castMap(node);
        int max = -1;
        for (String key : children.keySet()) {
            Integer index = Repo.asIndex(key);
            max = index == null ? Integer.MAX_VALUE : Math.max(max, index);
        }
        if (max < 2 * children.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) list.add(toJava(children.get(String.valueOf(i))));
            return list;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : children.entrySet()) map.put(child.getKey(), toJava(child.getValue()));
        return map;
    }

    @SuppressWarnings("unchecked")
    static <T> T fromTree(Object node, Class<T> type) {
        return (T) convert(node, type);
    }

    private static Object convert(Object node, Type type) {
        if (node == null) return null;
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        Type[] arguments = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments() : new Type[] {Object.class, Object.class};
        if (raw == Object.class) return toJava(node);
        if (raw == String.class) return expect(node, String.class, raw);
        if (raw == Boolean.class || raw == boolean.class) return expect(node, Boolean.class, raw);
        if (raw.isPrimitive() || Number.class.isAssignableFrom(raw)) return toNumber((Number) expect(node, Number.class, raw), raw);
        if (raw.isEnum()) return enumValue(raw, (String) expect(node, String.class, raw));
        if (Map.class.isAssignableFrom(raw)) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, Object> child : Repo.castMap(expect(node, Map.class, raw)).entrySet()) {
                map.put(child.getKey(), convert(child.getValue(), arguments[arguments.length - 1]));
            }
            return map;
        }
        if (Collection.class.isAssignableFrom(raw)) {
            List<Object> list = new ArrayList<>();
            Object items = toJava(expect(node, Map.class, raw));
            for (Object item : items instanceof List ? (List<?>) items : ((Map<?, ?>) items).values()) list.add(convert(Mapper.toTree(item), arguments[0]));
            return list;
        }
        return toBean(Repo.castMap(expect(node, Map.class, raw)), raw);
    }

    private static Object expect(Object node, Class<?> kind, Class<?> target) {
        if (!kind.isInstance(node)) throw new DatabaseException("Failed to convert value of type " + node.getClass().getName() + " to " + target.getName());
        return node;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object enumValue(Class<?> type, String name) {
        return Enum.valueOf((Class<? extends Enum>) type, name);
    }

    private static Object toNumber(Number number, Class<?> type) {
        if (type == int.class || type == Integer.class) return number.intValue();
        if (type == long.class || type == Long.class) return number.longValue();
        if (type == double.class || type == Double.class) return number.doubleValue();
        if (type == float.class || type == Float.class) return number.floatValue();
        if (type == short.class || type == Short.class) return number.shortValue();
        if (type == byte.class || type == Byte.class) return number.byteValue();
        return number;
    }

    private static Object toBean(Map<String, Object> properties, Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Map.Entry<String, Object> property : properties.entrySet()) {
                String name = property.getKey();
                Method setter = setter(type, "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
                if (setter != null) {
                    setter.invoke(bean, convert(property.getValue(), setter.getGenericParameterTypes()[0]));
                    continue;
                }
                Field field = field(type, name);
                if (field != null) field.set(bean, convert(property.getValue(), field.getGenericType()));
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Class " + type.getName() + " cannot be made from the database's values", e);
        }
    }

    private static Method setter(Class<?> type, String name) {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == 1
                    && !Modifier.isStatic(method.getModifiers()) && !method.isAnnotationPresent(Exclude.class)) return method;
        }
        return null;
    }

    private static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers()) && !field.isAnnotationPresent(Exclude.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }
}
