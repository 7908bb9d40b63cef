/*
 * Converts a BinaryTree into JGraph cells and inserts them into a JGraph that the constructor
 * builds. parseTreeToModel clears the shared list, lets the recursive generateCells fill it in
 * pre-order, then copies it into cells and inserts it into the graph's layout cache. getRoot reads
 * cells[0], so it can only be used after a successful parseTreeToModel.
 */
package Model;

import Trees.BinaryTree;

import java.awt.Color;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import org.jgraph.JGraph;
import org.jgraph.graph.DefaultCellViewFactory;
import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.DefaultPort;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphLayoutCache;
import org.jgraph.graph.GraphModel;

public class BinaryTreeModel {
    JGraph graph;
    DefaultGraphCell[] cells;
    GraphModel model;
    GraphLayoutCache view;
    /**
     * Filled by generateCells during one parse. Each edge is added just before the cell it points
     * to.
     */
    ArrayList<DefaultGraphCell> list = new ArrayList<DefaultGraphCell>();

    public JGraph getGraph() {
        return graph;
    }

    public void setGraph(JGraph graph) {
        this.graph = graph;
    }

    public BinaryTreeModel() {
        GraphModel model = new DefaultGraphModel();
        GraphLayoutCache view = new GraphLayoutCache(model, new DefaultCellViewFactory());
        this.graph = new JGraph(model, view);
    }

    //Rekursive Methode zur Umwandlung des Binärbaums in JGraphCells
    private void generateCells(BinaryTree.Node node, DefaultEdge edge) {
        if (node != null) {
            DefaultGraphCell newCell = new DefaultGraphCell(node.getName());
            DefaultPort portparent = new DefaultPort();
            newCell.add(portparent);
            if (edge != null) {
                edge.setTarget(newCell.getChildAt(0));

                GraphConstants.setLineEnd(edge.getAttributes(), GraphConstants.ARROW_CLASSIC);
                GraphConstants.setEndFill(edge.getAttributes(), true);
                list.add(edge);

            }
            // The cell comes before its children, so the root is always element 0.
            list.add(newCell);
            // Only nodes with at least one child enter here, and they always get two outgoing
            // edges. A missing side gets a white edge to a blank cell, so the present child keeps
            // its left or right slot.
            if (node.getRightChild() != null || node.getLeftChild() != null) {
                if (node.getLeftChild() != null) {
                    DefaultPort port0 = new DefaultPort();
                    newCell.add(port0);

                    DefaultEdge tempEdge1 = new DefaultEdge();
                    tempEdge1.setSource(newCell.getChildAt(0));
                    port0.setParent(newCell);

                    GraphConstants.setLineColor(tempEdge1.getAttributes(), Color.GREEN);
                    generateCells(node.getLeftChild(), tempEdge1);
                } else {
                    DefaultPort port0 = new DefaultPort();
                    newCell.add(port0);

                    DefaultEdge tempEdge1 = new DefaultEdge();
                    tempEdge1.setSource(newCell.getChildAt(0));
                    port0.setParent(newCell);

                    GraphConstants.setLineColor(tempEdge1.getAttributes(), Color.WHITE);

                    DefaultGraphCell emptyCell = new DefaultGraphCell("");
                    DefaultPort port1 = new DefaultPort();
                    emptyCell.add(port1);
                    tempEdge1.setTarget(emptyCell.getChildAt(0));

                    list.add(tempEdge1);
                    list.add(emptyCell);
                }
                // By now the cell has a second port at index 1, added by the left branch in either
                // case. The right edge starts there.
                if (node.getRightChild() != null) {
                    DefaultPort port1 = new DefaultPort();
                    newCell.add(port1);
                    DefaultEdge tempEdge2 = new DefaultEdge();
                    tempEdge2.setSource(newCell.getChildAt(1));
                    port1.setParent(newCell);

                    GraphConstants.setLineColor(tempEdge2.getAttributes(), Color.red);
                    generateCells(node.getRightChild(), tempEdge2);
                } else {
                    DefaultPort port0 = new DefaultPort();
                    newCell.add(port0);

                    DefaultEdge tempEdge1 = new DefaultEdge();
                    tempEdge1.setSource(newCell.getChildAt(0));
                    port0.setParent(newCell);

                    GraphConstants.setLineColor(tempEdge1.getAttributes(), Color.WHITE);
                    DefaultGraphCell emptyCell = new DefaultGraphCell("");
                    DefaultPort port1 = new DefaultPort();
                    emptyCell.add(port1);
                    tempEdge1.setTarget(emptyCell.getChildAt(0));

                    list.add(tempEdge1);
                    list.add(emptyCell);
                }
            }
        }
    }

    public DefaultGraphCell getRoot() {
        return cells[0];
    }

    private void setCellLayout(DefaultGraphCell cell) {
        GraphConstants.setBounds(cell.getAttributes(), new Rectangle2D.Double(0, 0, 80, 40));
        GraphConstants.setGradientColor(cell.getAttributes(), Color.blue);
        GraphConstants.setOpaque(cell.getAttributes(), true);
    }

    public void parseTreeToModel(BinaryTree tree) {
        // An empty tree returns early, leaving list, cells and the graph as they were.
        if (tree.getRoot()==null)
            return;
        list.clear();
        generateCells(tree.getRoot(), null);
        // Edges are DefaultGraphCell subclasses, so the mixed list fits this array type.
        cells = list.toArray(new DefaultGraphCell[list.size()]);
        // The insert adds to whatever the layout cache already holds. Nothing is removed here.
        graph.getGraphLayoutCache().insert(list.toArray());
    }
}
