package com.ixvonix.lib;

/**
 * Four shared instances of an {@link AbstractAdapterBase} subtype.
 */
public final class ChoiceOption extends AbstractAdapterBase {

    /**
     * Four distinct instances that are compared by identity, so they must not be recreated.
     */
    public static final ChoiceOption first = new ChoiceOption();
    public static final ChoiceOption second = new ChoiceOption();
    public static final ChoiceOption third = new ChoiceOption();
    public static final ChoiceOption fourth = new ChoiceOption();
}
