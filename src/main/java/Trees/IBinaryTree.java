/*
 * Adds to ITree the three depth-first traversal orders of a binary tree, each starting at the
 * given BinaryTree.Node.
 */
package Trees;

public interface IBinaryTree extends ITree{

    public void inOrderTraverseTree(BinaryTree.Node focusNode);

    public void preorderTraverseTree(BinaryTree.Node focusNode);

    public void postOrderTraverseTree(BinaryTree.Node focusNode);
}
