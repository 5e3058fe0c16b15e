/*
 * Abstract base that adds no members to NamedBaseObject.
 */
package com.ixvonix.lib;

public abstract class AbstractAppBase extends NamedBaseObject
{
}
