/*
 * Keeps one shared JGraph, reached through getInstance, that shows a singly linked list as boxes
 * joined by arrows. Each addCell appends one box and, after the first, an arrow from the previous
 * box. cells mirrors the chain with boxes at even indices and arrows at odd ones, so it grows 1,
 * 3, 5, … entries.
 */
package Model;

import java.awt.Color;
import java.awt.geom.Rectangle2D;

import listen.einfachVerkettet;

import org.jgraph.JGraph;
import org.jgraph.graph.DefaultCellViewFactory;
import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.DefaultPort;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphLayoutCache;
import org.jgraph.graph.GraphModel;

public class SimpleListModel {
    /**
     * Created lazily by getInstance and never reset, so every caller adds to the same graph.
     */
    private static SimpleListModel instance = null;
    private JGraph graph;
    private DefaultGraphCell[] cells;
    /**
     * Horizontal spacing in pixels between consecutive boxes.
     */
    private int offset = 100;

    protected SimpleListModel() {
        GraphModel model = new DefaultGraphModel();
        GraphLayoutCache view = new GraphLayoutCache(model, new DefaultCellViewFactory());
        this.graph = new JGraph(model, view);
    }

    public static SimpleListModel getInstance() {
        if (instance == null)
            instance = new SimpleListModel();

        return instance;
    }

    public JGraph getGraph() {
        return graph;
    }

    /**
     * Reads cells, so cells must already hold the new box. The x value is cells.length / 2 *
     * offset with integer division. A length of 1 gives 0, 3 gives 100 and 5 gives 200. The port
     * added at the end is the one the edges attach to, so this must run before any edge uses the
     * cell.
     */
    private void setCellLayout(DefaultGraphCell cell) {
        // The x position comes from the current length of cells, which already includes the cell
        // being placed, and is scaled by offset.
        GraphConstants.setBounds(cell.getAttributes(), new Rectangle2D.Double(cells.length / 2 * this.offset, 0, 80, 40));
        GraphConstants.setGradientColor(cell.getAttributes(), Color.blue);
        GraphConstants.setOpaque(cell.getAttributes(), true);
        DefaultPort port0 = new DefaultPort();
        cell.add(port0);
    }

    public void addCell(String content) {
        if (cells == null) {
            addFirstCell(content);
        } else addNextCell(content);

    }

    private void addNextCell(String content) {
        // Two new slots are added: the arrow at length and the new box at length + 1.
        DefaultGraphCell[] tempCells = new DefaultGraphCell[cells.length + 2];
        for (int i = 0; i < cells.length; i++) {
            tempCells[i] = cells[i];
        }
        DefaultGraphCell newCell = new DefaultGraphCell(content);
        tempCells[cells.length + 1] = newCell;
        cells = tempCells;
        setCellLayout(newCell);

        DefaultEdge edge = new DefaultEdge();
        // length − 3 is the previous box and length − 1 the new one.
        edge.setSource(tempCells[tempCells.length - 3].getChildAt(0));
        edge.setTarget(tempCells[tempCells.length - 1].getChildAt(0));
        tempCells[tempCells.length - 2] = edge;
        GraphConstants.setLineEnd(edge.getAttributes(), GraphConstants.ARROW_CLASSIC);
        GraphConstants.setEndFill(edge.getAttributes(), true);
        // Only the new edge and cell go in; the earlier ones are already in the graph.
        graph.getGraphLayoutCache().insert(new Object[]{edge, newCell});
    }

    private void addFirstCell(String content) {
        cells = new DefaultGraphCell[1];
        DefaultGraphCell newCell = new DefaultGraphCell(content);
        setCellLayout(newCell);

        cells[0] = newCell;
        graph.getGraphLayoutCache().insert(cells);
    }

    /**
     * Appends after any boxes already present. It does not start a new chain. An element whose
     * object is null makes toString throw a NullPointerException.
     */
    public <T> void convertListToModel(einfachVerkettet<T> list) {
        //Erstelle hübsche Listeneintraege
        for (einfachVerkettet<T>.ListElement le = list.getFirstElem(); le != null; le = le.getNextElem()) {
            addCell(le.getObj().toString());
        }
    }


}
