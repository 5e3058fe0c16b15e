/*
 * Abstract subtype of NamedBaseObject that adds no members of its own.
 */
package com.ixvonix.lib;

public abstract class ComponentBase extends NamedBaseObject {
}
