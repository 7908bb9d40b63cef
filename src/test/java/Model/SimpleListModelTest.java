/*
 * Converts the list 1 to 4 through the shared SimpleListModel instance and reads the graph back:
 * each vertex as value@x and each edge as source>target.
 */
package Model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import listen.einfachVerkettet;

import org.jgraph.JGraph;
import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphModel;
import org.junit.jupiter.api.Test;

class SimpleListModelTest {

    @Test
    void cellsStandInARowJoinedByEdges() {
        einfachVerkettet<Integer> list = new einfachVerkettet<>();
        for (int i = 1; i <= 4; i++)
            list.addLast(i);
        SimpleListModel.getInstance().convertListToModel(list);
        JGraph graph = SimpleListModel.getInstance().getGraph();

        List<String> xs = new ArrayList<>();
        List<String> edges = new ArrayList<>();
        for (Object cell : DefaultGraphModel.getRoots(graph.getModel())) {
            Object value = graph.getModel().getValue(cell);
            // Edge ends are read through their parent cells, which hold the element values.
            if (cell instanceof DefaultEdge)
                edges.add(graph.getModel().getValue(graph.getModel().getParent(((DefaultEdge) cell).getSource())) + ">"
                        + graph.getModel().getValue(graph.getModel().getParent(((DefaultEdge) cell).getTarget())));
            else xs.add(value + "@" + (int) graph.getCellBounds(cell).getX());
        }
        // The expected x positions step by 100 in list order, and each element links only to its
        // successor.
        assertEquals(List.of("1@0", "2@100", "3@200", "4@300"), xs);
        assertEquals(List.of("1>2", "2>3", "3>4"), edges);
    }
}
