/*
 * Registers a timeout clause for a select. A non-positive delay completes the select at once;
 * otherwise a TimeoutRunnable is scheduled through the delay support of the select's context.
 */
package com.ixvonix.lib

class SelectRegisterFunction(i: Int, c: Class<*>, s: String, s1: String, i1: Int) : FunctionReferenceBase(i, c, s, s1, i1), Function3<TimestampHolder, SelectInstance<*>, Any?, Unit> {

    override fun invoke(holder: TimestampHolder, select: SelectInstance<*>, param: Any?) {
        val timeMillis = holder.timeMillis
        if (timeMillis <= 0L) {
            // No delay: the clause is selected immediately
            (select as SelectImplementation<*>).result = Unit
        } else {
            val action = TimeoutRunnable(select, holder, 21)
            val implementation = select as SelectImplementation<*>
            val context = implementation.context
            // The returned handle is stored on the select so the pending timeout can be disposed.
            implementation.disposableHandle = DelayHelper.delayOf(context).scheduleTimeout(timeMillis, action, context)
        }
    }

    companion object {
        @JvmField
        val REGISTER = SelectRegisterFunction(3, TimestampHolder::class.java, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0)
    }
}
