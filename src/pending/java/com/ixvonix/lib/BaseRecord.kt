/*
 * Node for a handler registered on a JobSupport that doubles as its disposable handle. execute
 * detaches the node from the job's state. When the state is this node alone, a compare-and-set
 * swaps it for EMPTY_ACTIVE. When the state holds a node list, this node is unlinked by marking
 * its next link with a RemovedItem.
 */
package com.ixvonix.lib

public abstract class BaseRecord : LinkedListNode(), Action, JobHandle, UnaryFunction {

    /**
     * Must be assigned before execute, toString or getParent run; otherwise lateinit access
     * throws.
     */
    lateinit var job: JobSupport
    public open fun getParent(): Job = job

    override final fun isActive(): Boolean = true
    override final fun getList() = null

    override final fun toString(): String = "${javaClass.simpleName}@${DebugStrings.hexAddress(this)}[job@${DebugStrings.hexAddress(job)}]"

    public override final fun execute() {
        val node = job
        while (true) {
            val state = node.currentState()
            if (state !is BaseRecord) {
                if (state !is JobHandle || state.getList() == null) return // no node list left, nothing to detach
                // slow path: unlink this node from the list
                while (true) {
                    val next = nextNode()
                    if (next is RemovedItem) return // already removed concurrently
                    if (next === this) return // already removed
                    val nextListNode = next as LinkedListNode
                    // The marker is created once per next node and reused on later attempts.
                    var removed = LinkedListNode.removedRefUpdater.get(nextListNode) as RemovedItem?
                    if (removed == null) {
                        removed = RemovedItem(nextListNode)
                        LinkedListNode.removedRefUpdater.lazySet(nextListNode, removed)
                    }
                    do {
                        // Swapping next for the marker removes this node logically; helpRemove
                        // then splices it out, and a changed next sends the loop back to re-read
                        // it.
                        if (LinkedListNode.nextUpdater.compareAndSet(this, next, removed)) {
                            nextListNode.helpRemove()
                            return
                        }
                    } while (LinkedListNode.nextUpdater.get(this) === next)
                }
            }
            if (state !== this) return // already replaced
            // A failed swap means the state changed concurrently, so the outer loop re-reads it.
            if (JobSupport.stateUpdater.compareAndSet(node, state, TypeUtils.EMPTY_ACTIVE)) return
        }
    }

    public abstract fun onCancellation(cause: Throwable?)
}
