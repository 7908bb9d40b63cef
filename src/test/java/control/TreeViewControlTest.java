/*
 * Drives TreeViewControl loaded from TreeView.fxml on the JavaFX thread: press types into
 * Label_Knoten and fires a button, then the tests read both trees, the grid and the steps recorded
 * in tcgen's document. Each accepted step puts two nodes into TreeViewGridPane, while empty input
 * adds none. Private members are reached by reflection to read that document and to replay steps
 * through _addNode and _removeNode.
 */
package control;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.geom.Rectangle2D;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javafx.embed.swing.SwingNode;
import javafx.fxml.FXMLLoader;
import javafx.scene.control.Button;

import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.jgraph.JGraph;
import org.jgraph.graph.DefaultGraphModel;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import Trees.BinaryTree;

class TreeViewControlTest {

    /**
     * Every call builds a new controller with empty trees and record; it must run on the JavaFX
     * thread.
     */
    private static TreeViewControl load() throws Exception {
        FXMLLoader loader = new FXMLLoader(Main.class.getResource("TreeView.fxml"));
        loader.load();
        return loader.getController();
    }

    private static void press(TreeViewControl c, Button button, String text) {
        c.Label_Knoten.setText(text);
        button.fire();
    }

    /**
     * Same shape rendering as in BinaryTreeTest but with names, which equal the typed keys.
     */
    private static String keys(BinaryTree.Node n) {
        return n == null ? "" : "(" + keys(n.getLeftChild()) + n.getName() + keys(n.getRightChild()) + ")";
    }

    // The document that tcgen exports.
    private static Document doc(TreeViewControl c) throws Exception {
        // Reads the private field tcgen, then the field doc declared by tcgen's type.
        Field f = TreeViewControl.class.getDeclaredField("tcgen");
        f.setAccessible(true);
        Field d = f.getType().getDeclaredField("doc");
        d.setAccessible(true);
        return (Document) d.get(f.get(c));
    }

    // The steps that tcgen has recorded, as importTestCase reads them back: "action;value".
    private static String recorded(TreeViewControl c) throws Exception {
        NodeList actions = doc(c).getElementsByTagName("action");
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < actions.getLength(); i++) {
            Element e = (Element) actions.item(i);
            s.append(e.getAttribute("action")).append(";").append(e.getAttribute("value")).append(" ");
        }
        return s.toString().trim();
    }

    @Test
    void addDrawsBothTreesAsNextColumnRootOnTopLeftBeforeRight() throws Exception {
        Map<Object, Rectangle2D> bounds = Fx.call(() -> {
            TreeViewControl c = load();
            for (String k : new String[] {"50", "30", "70"})
                press(c, c.Button_Add, k);
            // Empty input adds nothing, so three adds leave six grid children.
            press(c, c.Button_Add, "");
            assertEquals(6, c.TreeViewGridPane.getChildren().size());
            assertEquals("((30)50(70))", keys(c.studentTree.getRoot()));
            // Child 4 is the first of the two nodes from the third add.
            JGraph graph = (JGraph) ((SwingNode) c.TreeViewGridPane.getChildren().get(4)).getContent();
            Map<Object, Rectangle2D> b = new HashMap<>();
            // Cell values are the key strings, so the map is looked up by "50", "30" and "70"
            // after leaving the JavaFX thread.
            for (Object cell : DefaultGraphModel.getAll(graph.getModel()))
                b.put(graph.getModel().getValue(cell), graph.getCellBounds(cell));
            return b;
        });
        // The root lies above its child, and the left child, root and right child run left to
        // right.
        assertTrue(bounds.get("50").getY() < bounds.get("30").getY());
        assertTrue(bounds.get("30").getX() < bounds.get("50").getX());
        assertTrue(bounds.get("50").getX() < bounds.get("70").getX());
    }

    @Test
    void removeModifyAndDeleteChangeBothTreesAndAreRecorded() throws Exception {
        TreeViewControl c = Fx.call(() -> {
            TreeViewControl t = load();
            for (String k : new String[] {"50", "30", "70"})
                press(t, t.Button_Add, k);
            press(t, t.Button_Remove, "70");
            // Modify takes old;new and is recorded as remove;30, then add;60.
            press(t, t.Button_Modify, "30;60");
            assertEquals("(50(60))", keys(t.solutionTree.getRoot()));
            assertEquals("(50(60))", keys(t.studentTree.getRoot()));
            press(t, t.Button_Modify, "");
            // Six accepted steps give twelve grid children, the empty modify not counted, and
            // clearing records remove;50, then remove;60.
            press(t, t.Button_DeleteTree, "x");
            return t;
        });
        assertNull(c.solutionTree.getRoot());
        assertNull(c.studentTree.getRoot());
        assertEquals(12, c.TreeViewGridPane.getChildren().size());
        assertEquals("add;50 add;30 add;70 remove;70 remove;30 add;60 remove;50 remove;60", recorded(c));
    }

    @Test
    void exportWritesTheRecordedSteps() throws Exception {
        TreeViewControl c = Fx.call(() -> {
            TreeViewControl t = load();
            press(t, t.Button_Add, "8");
            return t;
        });
        StringWriter xml = new StringWriter();
        // Anything the transformer writes before the root element, such as a declaration, is left
        // out of the comparison by endsWith.
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc(c)), new StreamResult(xml));
        assertTrue(xml.toString().endsWith("<TestCase><action action=\"add\" value=\"8\"/></TestCase>"), xml.toString());
    }

    @Test
    void newTreeStartsOverAndARecordedModifyReplaysToTheSameTree() throws Exception {
        Fx.call(() -> {
            TreeViewControl t = load();
            for (String k : new String[] {"50", "30"})
                press(t, t.Button_Add, k);
            // Empty input leaves the trees and the grid alone; with text, the grid, solution tree
            // and record are all emptied.
            press(t, t.Button_NewTree, "");
            assertEquals(4, t.TreeViewGridPane.getChildren().size());
            press(t, t.Button_NewTree, "x");
            assertEquals(0, t.TreeViewGridPane.getChildren().size());
            assertNull(t.solutionTree.getRoot());
            assertEquals("", recorded(t));

            for (String k : new String[] {"50", "30", "70"})
                press(t, t.Button_Add, k);
            // Recorded as remove;30 then add;80, which the replay below has to reproduce.
            press(t, t.Button_Modify, "30;80");
            // Replay the recorded steps the way loadTestCase does once the file is chosen.
            TreeViewControl replay = load();
            // The private helpers are invoked directly; add gets the recorded value as both key
            // and name.
            Method add = TreeViewControl.class.getDeclaredMethod("_addNode", int.class, String.class);
            Method remove = TreeViewControl.class.getDeclaredMethod("_removeNode", int.class);
            add.setAccessible(true);
            remove.setAccessible(true);
            // Steps are split on spaces and each into action and value; anything but add is
            // replayed as a removal.
            for (String s : recorded(t).split(" ")) {
                String[] step = s.split(";");
                if (step[0].equals("add"))
                    add.invoke(replay, Integer.parseInt(step[1]), step[1]);
                else remove.invoke(replay, Integer.parseInt(step[1]));
            }
            // Comparing names in shape checks that the replay rebuilds the same solution tree.
            assertEquals(keys(t.solutionTree.getRoot()), keys(replay.solutionTree.getRoot()));
            return null;
        });
    }
}
