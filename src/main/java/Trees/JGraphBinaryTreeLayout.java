package Trees;

import com.jgraph.layout.tree.JGraphTreeLayout;

/**
 * Legt einen Binärbaum von oben nach unten aus: die Wurzel oben, jedes Kind unter seinem Elternknoten, links vor rechts.
 */
public class JGraphBinaryTreeLayout extends JGraphTreeLayout {
}
