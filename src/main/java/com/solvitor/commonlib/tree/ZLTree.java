package com.solvitor.commonlib.tree;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * A tree node. A node made with a parent is added to the parent's subtrees; the root (no parent)
 * has Level 0, its children 1, and so on.
 */
public class ZLTree<T extends ZLTree<T>> implements Iterable<T> {
    public final int Level;
    public final T Parent;
    private final List<T> subtrees = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public ZLTree(T parent) {
        Parent = parent;
        if (parent == null) {
            Level = 0;
        } else {
            Level = parent.Level + 1;
            parent.subtrees().add((T) this);
        }
    }

    /**
     * The children, in the order they were added (the list itself: sorting it reorders them).
     */
    public List<T> subtrees() {
        return subtrees;
    }

    /**
     * This node and all below it, depth first: a node before its children.
     */
    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            private final Deque<T> stack = new ArrayDeque<>();

            {
                @SuppressWarnings("unchecked")
                T self = (T) ZLTree.this;
                stack.push(self);
            }

            @Override
            public boolean hasNext() {
                return !stack.isEmpty();
            }

            @Override
            public T next() {
                if (stack.isEmpty()) throw new NoSuchElementException();
                T node = stack.pop();
                List<T> children = node.subtrees();
                for (int i = children.size() - 1; i >= 0; i--) {
                    stack.push(children.get(i));
                }
                return node;
            }
        };
    }
}
