package com.ixvonix.lib;

/**
 * A class paired with the qualifier class that tells apart keys of the same type.
 */
public final class ClassKey {

  public final Class type;
  public final Class wrapperClass;

  /**
   * The qualifier comes first and the type second, the reverse of the field order.
   */
  public ClassKey(Class wrapperClass, Class type) {
    this.wrapperClass = wrapperClass;
    this.type = type;
  }

  /** Creates a class key from a no-qualifier class literal. */
  public static ClassKey of(Class type) {
    return new ClassKey(DefaultQualifier.class, type);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    ClassKey that = (ClassKey) obj;
    // Both fields must be non-null, because equals and hashCode call methods on them. The same
    // type under a different qualifier is a different key.
    return type.equals(that.type) && wrapperClass.equals(that.wrapperClass);
  }

  @Override
  public int hashCode() {
    int result = type.hashCode();
    result = 31 * result + wrapperClass.hashCode();
    return result;
  }

  @Override
  public String toString() {
    Class type = this.type;
    Class wrapperClass = this.wrapperClass;
    // An unqualified key prints as the bare class name, for example "java.lang.String".
    if (wrapperClass == DefaultQualifier.class) {
      return type.getName();
    }
    return "@" + wrapperClass.getName() + " " + type.getName();
  }
}
