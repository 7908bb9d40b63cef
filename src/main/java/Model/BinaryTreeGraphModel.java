package Model;

import java.util.Iterator;
import java.util.Map;

import javax.swing.event.UndoableEditListener;
import javax.swing.undo.UndoableEdit;

import org.jgraph.event.GraphModelListener;
import org.jgraph.graph.AttributeMap;
import org.jgraph.graph.ConnectionSet;
import org.jgraph.graph.ExecutableChange;
import org.jgraph.graph.GraphModel;
import org.jgraph.graph.ParentMap;

/**
 * GraphModel implementation in which every query returns a fixed value (0, null or false) and
 * every mutator, listener or update method does nothing. No cell, edge or listener is ever stored,
 * so the model always appears empty.
 */
public class BinaryTreeGraphModel implements GraphModel {

    /**
     * Gibt die Anzahl der Wurzeln (ohne Eltern) im Model zurück.
     */
	@Override
	public int getRootCount() {
		// No roots are ever held, so the valid index range for getRootAt is empty.
		return 0;
	}

    /**
     * Gibt die Wurzel am angegebenen Index zurück.
     * @param index
     */
	@Override
	public Object getRootAt(int index) {
		return null;
	}

    /**
     * Gibt den Index der angegebenen Wurzel zurück.
     * @param root Wurzel von der der Index gesucht wird
     */
	@Override
	public int getIndexOfRoot(Object root) {
		// Returns 0 for any argument, including objects that are not roots.
		return 0;
	}

    /**
     * Gibt true zurück, wenn das angegebene Element im GraphModel enthalten ist.
     * @param node gesuchtes Element
     */
	@Override
	public boolean contains(Object node) {
		// Nothing is stored, so this holds for every argument, including null.
		return false;
	}

    /**
     * Gibt die zugehörigen Attribute zur angegebenen Zelle
     * @param node Zelle
     */
	@Override
	public AttributeMap getAttributes(Object node) {
		return null;
	}

    /**
     * Gibt das Objekt zurück, welches an einer Zelle hängt.
     * @param node Knoten von dem der Inhalt geholt werden soll
     */
	@Override
	public Object getValue(Object node) {
		return null;
	}

    /**
     * Gibt den Source einer Kante zurück.
     * @param edge Kante von der der Start geholt werden soll
     */
	@Override
	public Object getSource(Object edge) {
		return null;
	}

    /**
     * Gibt das Ziel einer Kante zurück.
     * @param edge Kante von der das Ziel geholt werden soll
     */
	@Override
	public Object getTarget(Object edge) {
		return null;
	}

    /**
     * Gibt true zurück, wenn der Knoten port mit der Kante edge verbunden werden darf.
     * @param edge Kante
     * @param port Knoten
     */
	@Override
	public boolean acceptsSource(Object edge, Object port) {
		return false;
	}

    /**
     * Gibt true zurück, wenn der Knoten port mit der Kante edge verbunden werden darf.
     * @param edge Kante
     * @param port Knoten
     */
	@Override
	public boolean acceptsTarget(Object edge, Object port) {
		return false;
	}

	/**
	 * Returns null rather than an empty iterator, whatever port is passed.
	 */
	@Override
	public Iterator edges(Object port) {
		return null;
	}

    /**
     * Gibt true zurück, wenn edge eine Kante im Model ist.
     * @param edge
     */
	@Override
	public boolean isEdge(Object edge) {
		// With isPort also always false, no object is ever classified as edge or port.
		return false;
	}

    /**
     * Gibt true zurück, wenn port ein (als solcher definierter) Knoten im Modell ist.
     * @param port
     */
	@Override
	public boolean isPort(Object port) {
		return false;
	}

    /**
     * Gibt das zur Zelle child gehörende Elterelement zurück.
     * @param child Zelle deren Parent gesucht wird.
     */
	@Override
	public Object getParent(Object child) {
		return null;
	}

    /**
     * Gibt den Index der Zelle child in der Zelle parent zurück.
     * @param parent Enthaltendes ELement
     * @param child Gesuchtes Element im Parent
     */
	@Override
	public int getIndexOfChild(Object parent, Object child) {
		// Returns 0 for any pair, so it cannot tell a first child from an absent one.
		return 0;
	}

    /**
     * Gibt das Element an der angegebenen Position in parent zurück.
     * @param parent
     * @param index
     */
	@Override
	public Object getChild(Object parent, int index) {
		return null;
	}

    /**
     * Gibt die Anzahl der Childs von parent zurück.
     * @param parent
     */
	@Override
	public int getChildCount(Object parent) {
		return 0;
	}

    /**
     * Gibt true zurück, wenn das Element node ein Blatt ist.
     * @param node
     */
	@Override
	public boolean isLeaf(Object node) {
		// Reports false for every node, although getChildCount always reports 0.
		return false;
	}

    /**
     * Fügt neue Knoten in das Modell ein.
     * @param roots Knoten
     * @param attributes Attribute der neuen Knoten
     * @param cs
     * @param pm
     * @param e
     */
	@Override
	public void insert(Object[] roots, Map attributes, ConnectionSet cs, ParentMap pm, UndoableEdit[] e) {

	}

    /**
     * Löscht die angegebenen Knoten aus dem Modell.
     * @param roots Knoten
     */
	@Override
	public void remove(Object[] roots) {

	}

	/**
	 * Like insert and remove, this leaves the model unchanged and notifies no listener.
	 */
	@Override
	public void edit(Map attributes, ConnectionSet cs, ParentMap pm, UndoableEdit[] e) {

	}

    /**
     * Muss aufgerufen werden um eine Änderung im Modell zu starten.
     */
	@Override
	public void beginUpdate() {

	}

    /**
     * Muss aufgerufen werden um eine Änderung im Modell zu beenden.
     */
	@Override
	public void endUpdate() {

	}

    /**
     * Führt eine Änderung aus.
     * @param change Änderung
     */
	@Override
	public void execute(ExecutableChange change) {

	}

	/**
	 * No cells are copied. The result is null, not an empty map.
	 */
	@Override
	public Map cloneCells(Object[] cells) {
		return null;
	}

	/**
	 * The new value is not stored, and null is returned for every cell.
	 */
	@Override
	public Object valueForCellChanged(Object cell, Object newValue) {
		return null;
	}

    /**
     * Aktuell nicht unterstützt.
     * @param cells
     */
	@Override
	public void toBack(Object[] cells) {

	}

    /**
     * Aktuell nicht unterstützt.
     * @param cells
     */
	@Override
	public void toFront(Object[] cells) {

	}

    /**
     * Fügt einen neuen Listener hinzu, der später informiert werden wird.
     * @param l
     */
	@Override
	public void addGraphModelListener(GraphModelListener l) {

	}

    /**
     * Entfernt einen Listener.
     * @param l
     */
	@Override
	public void removeGraphModelListener(GraphModelListener l) {

	}

    /**
     * Fügt einen neuen Listener hinzu, der später informiert werden wird.
     * @param listener
     */
	@Override
	public void addUndoableEditListener(UndoableEditListener listener) {

	}

    /**
     * Entfernt einen Listener.
     * @param listener
     */
	@Override
	public void removeUndoableEditListener(UndoableEditListener listener) {

	}
}
