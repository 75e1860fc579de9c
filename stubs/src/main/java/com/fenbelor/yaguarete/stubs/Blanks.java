/*
 * Walks an answer's object graph by reflection just before it is written as XML, starting from
 * fill(Object). An identity map makes each object visited once, so cycles end. Collections have
 * each item walked. In classes under com.fenbelor.yaguarete., each non-static, non-final,
 * non-transient field is read. A null field that its Simple XML annotation, or the class's
 * @Default, marks as required gets a value from blank(), and is then walked in turn.
 */
package com.fenbelor.yaguarete.stubs;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Default;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Text;
import org.simpleframework.xml.Transient;

/**
 * Part of the stand-in for the bank's backend server: before an answer is written, the elements
 * its reader requires and the bank has no data for get an empty value (blank text, zero, false,
 * an empty list), so that the answer keeps the shape its caller reads.
 */
final class Blanks {

    private Blanks() {
    }

    static void fill(Object answer) {
        fill(answer, new IdentityHashMap<>());
    }

    private static void fill(Object object, Map<Object, Boolean> seen) {
        if (object == null || seen.put(object, true) != null) {
            return;
        }
        if (object instanceof Collection) {
            for (Object item : (Collection<?>) object) {
                fill(item, seen);
            }
            return;
        }
        if (!isDomain(object.getClass())) {
            return;
        }
        for (Class<?> type = object.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            Default defaults = type.getAnnotation(Default.class);
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())
                        || field.isAnnotationPresent(Transient.class) || Modifier.isTransient(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(object);
                    if (value == null && required(field, defaults)) {
                        value = blank(field.getType());
                        field.set(object, value);
                    }
                    fill(value, seen);
                } catch (ReflectiveOperationException | RuntimeException e) {
                    // a field that can't be given a blank stays as it is
                }
            }
        }
    }

    private static boolean required(Field field, Default defaults) {
        if (field.isAnnotationPresent(Element.class)) {
            return field.getAnnotation(Element.class).required();
        }
        if (field.isAnnotationPresent(ElementList.class)) {
            return field.getAnnotation(ElementList.class).required();
        }
        if (field.isAnnotationPresent(Attribute.class)) {
            return field.getAnnotation(Attribute.class).required();
        }
        if (field.isAnnotationPresent(Text.class)) {
            return field.getAnnotation(Text.class).required();
        }
        return defaults != null && defaults.required();
    }

    private static Object blank(Class<?> type) throws ReflectiveOperationException {
        if (type == String.class) {
            return " ";
        } else if (type == Integer.class) {
            return 0;
        } else if (type == Long.class) {
            return 0L;
        } else if (type == Double.class) {
            return 0d;
        } else if (type == BigDecimal.class) {
            return BigDecimal.ZERO;
        } else if (type == Boolean.class) {
            return Boolean.FALSE;
        } else if (type == ZonedDateTime.class) {
            return ZonedDateTime.now(ZoneOffset.UTC);
        } else if (List.class.isAssignableFrom(type) || type == Collection.class) {
            return new ArrayList<>();
        } else if (Map.class.isAssignableFrom(type)) {
            return new HashMap<>();
        } else if (type.isEnum()) {
            return type.getEnumConstants()[0];
        } else if (isDomain(type)) {
            return type.getDeclaredConstructor().newInstance();
        }
        return null;
    }

    private static boolean isDomain(Class<?> type) {
        return type.getName().startsWith("com.fenbelor.yaguarete.") && !type.isEnum();
    }
}
