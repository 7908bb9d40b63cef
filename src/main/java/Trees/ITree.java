package Trees;

public interface ITree {

    public void addNode(int key,String name);
    public void removeNode(int key);

    /**
     * Change the element at a certain index
     * @param key Index where to change the element
     * @param substitute Element to change to
     * @param value Is the element to be found or changed (in the datastructure)
     */
    public void modifyNode(int key,int substitute,String value);
    /**
     * Returns BinaryTree.Node, so every implementation shares BinaryTree's node type.
     */
    public BinaryTree.Node findNode(int key);

    public BinaryTree.Node getRoot();
}
