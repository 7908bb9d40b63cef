/*
 * Checks BinaryTree's insertion, removal, modification and traversals through a string rendering
 * of its shape.
 */
package Trees;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

class BinaryTreeTest {

    /**
     * Renders each subtree in parentheses, left, key, right; keys 50, 30, 70 give "((30)50(70))".
     */
    private static String keys(BinaryTree.Node n) {
        return n == null ? "" : "(" + keys(n.getLeftChild()) + n.getKey() + keys(n.getRightChild()) + ")";
    }

    private static BinaryTree tree(int... keys) {
        BinaryTree t = new BinaryTree();
        for (int k : keys)
            t.addNode(k, "n" + k);
        return t;
    }

    @Test
    void smallerKeysGoLeftAndAKeyIsAddedOnce() {
        BinaryTree t = tree(50, 30, 70, 20, 40, 30);
        assertEquals("(((20)30(40))50(70))", keys(t.getRoot()));
        assertEquals("n40", t.findNode(40).getName());
        assertNull(t.findNode(45));
    }

    @Test
    void removal() {
        BinaryTree t = tree(50, 30, 70, 20, 40, 35, 45);
        t.removeNode(30);
        assertEquals("(((20)35(40(45)))50(70))", keys(t.getRoot()));
        // 50 has two children; the smallest key of its right subtree is 70, which has no left
        // child, so 70 takes the root and its old node goes.
        t.removeNode(50);
        assertEquals("(((20)35(40(45)))70)", keys(t.getRoot()));
        t.removeNode(20);
        // An absent key leaves the tree as it was.
        t.removeNode(99);
        assertEquals("((35(40(45)))70)", keys(t.getRoot()));
    }

    @Test
    void modifyMovesTheNodeToItsNewPlace() {
        BinaryTree t = tree(50, 30, 70);
        // 30 is a leaf, so it is removed and 80 goes right of 70.
        t.modifyNode(30, 80, "achtzig");
        assertEquals("(50(70(80)))", keys(t.getRoot()));
        assertEquals("achtzig", t.findNode(80).getName());
        t.modifyNode(99, 10, "zehn");
        assertEquals("(50(70(80)))", keys(t.getRoot()));
    }

    @Test
    void traversalOrders() {
        BinaryTree t = tree(2, 1, 3);
        assertEquals("n1 n2 n3", printed(t::inOrderTraverseTree, t.getRoot()));
        assertEquals("n2 n1 n3", printed(t::preorderTraverseTree, t.getRoot()));
        assertEquals("n1 n3 n2", printed(t::postOrderTraverseTree, t.getRoot()));
    }

    /**
     * Captures what the traversal prints, restoring System.out in finally even if it throws, and
     * keeps the first word of each line, the node's name.
     */
    private static String printed(Consumer<BinaryTree.Node> traversal, BinaryTree.Node root) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer));
        try {
            traversal.accept(root);
        } finally {
            System.setOut(out);
        }
        return String.join(" ", buffer.toString().lines().map(l -> l.split(" ")[0]).toList());
    }
}
