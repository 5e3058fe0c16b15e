/*
 * Lazily walks the files under FileWalk.start, producing one File per computeNext call. A stack of
 * WalkNode holds the open directories; each step asks the top node for its next file, pops
 * exhausted nodes and pushes a new node for each subdirectory met. A start that is neither a
 * directory nor a file yields nothing.
 */
package com.ixvonix.lib;

import kotlin.NoWhenBranchMatchedException;

import java.io.File;
import java.util.ArrayDeque;

public final class FileTreeIterator extends ComputingIterator {
    public final FileWalk config;
    public final ArrayDeque stack = new ArrayDeque<>();

    public FileTreeIterator(FileWalk fileWalk) {
        super();
        this.config = fileWalk;
        if (fileWalk.start.isDirectory()) {
            this.stack.push(this.createNode(fileWalk.start));
        } else if (fileWalk.start.isFile()) {
            File rootFile = fileWalk.start;
            Checks.checkNotNullParameter(rootFile, "rootFile");
            this.stack.push(new SingleFileNode(rootFile));
        } else {
            this.state = IteratorState.Done;
        }
    }

    @Override
    public final void computeNext() {
        File file;
        while (true) {
            ArrayDeque stack = this.stack;
            WalkNode top = (WalkNode) stack.peek();
            if (top == null) {
                file = null;
                break;
            }
            file = top.nextFile();
            if (file == null) {
                stack.pop();
                continue;
            }
            // A node returning its own root is yielding its directory, which is not descended
            // again; plain files are yielded as found.
            if (Checks.areEqual(file, top.root) || !file.isDirectory()) {
                break;
            }
            int size = stack.size();
            this.config.getClass();
            // The depth limit compared here is Integer.MAX_VALUE, so a subdirectory is entered
            // whenever the stack is smaller.
            if (size >= Integer.MAX_VALUE) {
                break;
            }
            stack.push(this.createNode(file));
        }
        if (file != null) {
            this.nextValue = file;
            this.state = IteratorState.Ready;
        } else {
            this.state = IteratorState.Done;
        }
    }

    public final DirectoryNode createNode(File file) {
        // Direction ordinal 0 gives pre-order nodes, 1 gives post-order; any other ordinal throws.
        int n = this.config.direction.ordinal();
        if (n != 0) {
            if (n != 1) throw new NoWhenBranchMatchedException();
            return new PostOrderNode(this, file);
        } else {
            return new PreOrderNode(this, file);
        }
    }
}
