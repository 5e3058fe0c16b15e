// Stand-in for the BidMachine SDK's callback interface io.bidmachine.util.Executable.
package io.bidmachine.util;

public interface Executable<T> {
    void execute(T value);
}
