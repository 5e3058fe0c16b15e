/*
 * Supplies Kotlin reflection type objects through one factory chosen once, at class load. It uses
 * the full reflection implementation when that can be instantiated, and otherwise a plain
 * TypeFactory. Helpers build a class reference, a type with no arguments, a Map type from two
 * projections, and a nullable copy of a type.
 */
package com.ixvonix.lib;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public abstract class ReflectionTypes {

  public static final TypeFactory reflectionFactory;
  public static final KClass[] emptyClasses;

  public static KClassRef createKotlinClass(Class cls) {
    reflectionFactory.getClass();
    return new KClassRef(cls);
  }

  public static TypeRef makeNullable(TypeRef typeRef) {
    reflectionFactory.getClass();
    // Nullability is bit 2 of flags, set with OR so other bits survive: flags 0 becomes 2, 1
    // becomes 3, and an already nullable type stays the same.
    int i = typeRef.flags | 2;
    KClassifier kClassifier = typeRef.classifier;
    List list = typeRef.arguments;
    KType kType = typeRef.outerType;
    TypeRef typeRef2 = new TypeRef(kClassifier, list, kType, i);
    return typeRef2;
  }

  public static TypeRef createSimpleType(Class cls) {

    KClassRef kClassRef = createKotlinClass(cls);
    List list = Collections.emptyList();
    reflectionFactory.getClass();
    return TypeFactory.createType(kClassRef, list);
  }

  public static TypeRef createMapType(KTypeProjection kTypeProjection, KTypeProjection kTypeProjection2) {
    KClassRef kClassRef = createKotlinClass(Map.class);
    // The key projection comes first and the value second, matching Map's type parameters.
    List asList = Arrays.asList(kTypeProjection, kTypeProjection2);
    reflectionFactory.getClass();
    return TypeFactory.createType(kClassRef, asList);
  }

  static {
    TypeFactory factory = null;
    // A missing class, a wrong type, or a failed instantiation or access leaves factory null.
    try {
      factory = (TypeFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
    } catch (ClassCastException e) {
    } catch (ClassNotFoundException e2) {
    } catch (InstantiationException e3) {
    } catch (IllegalAccessException e4) {
    }

    // Fall back to the default factory when the full reflection implementation is unavailable.
    if (factory == null)
      factory = new TypeFactory();
    reflectionFactory = factory;
    emptyClasses = new KClass[0];
  }
}
