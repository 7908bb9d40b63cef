/*
 * Keeps a binary search tree of named int keys under root. The add and remove helpers return the
 * new root of the subtree they were given, and each caller stores it back, so the root itself can
 * change; modifyNode combines the two. findNode walks down iteratively, and the traversals print
 * each node's toString, starting from the node passed in.
 */
package Trees;

/**
 * Binärer Suchbaum über int-Schlüsseln: kleinere Schlüssel links, größere rechts.
 */
public class BinaryTree implements IBinaryTree {

    private Node root;

    public static class Node {
        int key;
        String name;
        Node leftChild;
        Node rightChild;

        Node(int key, String name) {
            this.key = key;
            this.name = name;
        }

        public int getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public Node getLeftChild() {
            return leftChild;
        }

        public Node getRightChild() {
            return rightChild;
        }

        @Override
        public String toString() {
            return name + " hat den Schlüssel " + key;
        }
    }

    @Override
    public void addNode(int key, String name) {
        root = add(root, key, name);
    }

    // Ein schon vorhandener Schlüssel wird nicht ein zweites Mal eingefügt.
    private Node add(Node focusNode, int key, String name) {
        if (focusNode == null)
            return new Node(key, name);
        // An equal key takes neither branch, so the first name stays and the new one is dropped.
        if (key < focusNode.key)
            focusNode.leftChild = add(focusNode.leftChild, key, name);
        else if (key > focusNode.key)
            focusNode.rightChild = add(focusNode.rightChild, key, name);
        return focusNode;
    }

    @Override
    public void removeNode(int key) {
        root = remove(root, key);
    }

    /**
     * An absent key runs down to null, and every link is stored back unchanged.
     */
    private Node remove(Node focusNode, int key) {
        if (focusNode == null)
            return null;
        if (key < focusNode.key) {
            focusNode.leftChild = remove(focusNode.leftChild, key);
        } else if (key > focusNode.key) {
            focusNode.rightChild = remove(focusNode.rightChild, key);
        } else if (focusNode.leftChild == null) {
            return focusNode.rightChild;
        } else if (focusNode.rightChild == null) {
            return focusNode.leftChild;
        } else {
            // Zwei Kinder: der kleinste Schlüssel des rechten Teilbaums tritt an die Stelle.
            Node replacement = focusNode.rightChild;
            // The leftmost node of the right subtree has no left child, so removing it below ends
            // in a one-child case.
            while (replacement.leftChild != null)
                replacement = replacement.leftChild;
            // Key and name are copied rather than the node relinked, so a Node held elsewhere can
            // change its key; removing 30 from 50, 30, 70, 20, 40, 35, 45 copies 35 into it.
            focusNode.key = replacement.key;
            focusNode.name = replacement.name;
            focusNode.rightChild = remove(focusNode.rightChild, replacement.key);
        }
        return focusNode;
    }

    @Override
    public void modifyNode(int key, int substitute, String value) {
        // An absent key leaves the tree untouched, and substitute is not added.
        if (findNode(key) == null)
            return;
        // If substitute already exists, addNode keeps that node and value is dropped.
        removeNode(key);
        addNode(substitute, value);
    }

    @Override
    public Node findNode(int key) {
        Node focusNode = root;
        while (focusNode != null && focusNode.key != key)
            focusNode = key < focusNode.key ? focusNode.leftChild : focusNode.rightChild;
        return focusNode;
    }

    @Override
    public Node getRoot() {
        return root;
    }

    @Override
    public void inOrderTraverseTree(Node focusNode) {
        // Keys 2, 1, 3 print n1 n2 n3 in-order, n2 n1 n3 pre-order and n1 n3 n2 post-order.
        if (focusNode != null) {
            inOrderTraverseTree(focusNode.leftChild);
            System.out.println(focusNode);
            inOrderTraverseTree(focusNode.rightChild);
        }
    }

    @Override
    public void preorderTraverseTree(Node focusNode) {
        if (focusNode != null) {
            System.out.println(focusNode);
            preorderTraverseTree(focusNode.leftChild);
            preorderTraverseTree(focusNode.rightChild);
        }
    }

    @Override
    public void postOrderTraverseTree(Node focusNode) {
        if (focusNode != null) {
            postOrderTraverseTree(focusNode.leftChild);
            postOrderTraverseTree(focusNode.rightChild);
            System.out.println(focusNode);
        }
    }
}
