/*
 * Converts a three-node tree into a BinaryTreeModel and checks the root cell's value, and that a
 * second conversion leaves five cells rather than adding five more.
 */
package Model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import Trees.BinaryTree;

class BinaryTreeModelTest {

    @Test
    void rootComesFirstAndEachCellGoesInOnce() {
        BinaryTree tree = new BinaryTree();
        for (int k : new int[] {50, 30, 70})
            tree.addNode(k, Integer.toString(k));
        BinaryTreeModel model = new BinaryTreeModel();
        model.parseTreeToModel(tree);
        assertEquals("50", model.getRoot().toString());
        // three cells and two edges
        assertEquals(5, model.getGraph().getModel().getRootCount());
        model.parseTreeToModel(tree);
        assertEquals(5, model.cells.length);
    }
}
