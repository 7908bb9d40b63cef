/*
 * Applies each action from the text field to two BinaryTree instances, a solution tree and a
 * student tree. It redraws both trees and records the step in a TestCaseGenerator. After each
 * change, setBinaryTree turns each tree into a JGraph drawing, and addRow puts the solution
 * drawing in row 0 and the student drawing in row 1. Steps are recorded only as add and remove, so
 * loadTestCase can replay an imported case through _addNode and _removeNode. initialize must run
 * first, because it creates both trees and the generator that every handler uses.
 */
package control;

import Model.BinaryTreeModel;

import Trees.BinaryTree;
import Trees.ITree;
import Trees.JGraphBinaryTreeLayout;

import com.jgraph.layout.JGraphFacade;
import com.jgraph.layout.JGraphLayout;

import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.embed.swing.SwingNode;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TextField;
import javafx.scene.layout.GridPane;

import org.jgraph.JGraph;

import xmlParser.TestCaseGenerator;

public class TreeViewControl {

	@FXML //  fx:id="resources"
	public ResourceBundle resources; 

	@FXML //  fx:id="location"
	public URL location; // Value injected by FXMLLoader

	@FXML //  fx:id="Label_Knoten"
	public TextField Label_Knoten; // Value injected by FXMLLoader
	
	@FXML // fx:id="TreeViewGridPane"
	public GridPane TreeViewGridPane; // Value injected by FXMLLoader

	@FXML //  fx:id="Button_Add"
	public Button Button_Add; // Value injected by FXMLLoader

	@FXML //  fx:id="Button_Remove"
	public Button Button_Remove; // Value injected by FXMLLoader

	@FXML //  fx:id="Button_Modify"
	public Button Button_Modify; // Value injected by FXMLLoader

	@FXML   //fx:id="Button_NewTree"
	public Button Button_NewTree; // Value injected by FXMLLoader

	@FXML //  fx:id="Button_DeleteTree"
	public Button Button_DeleteTree; // Value injected by FXMLLoader

	@FXML //fx:id="ScrollPane_GridParent"
	ScrollPane ScrollPane_GridParent;

	//Student Tree to be checked with Solution Tree 
	public ITree studentTree;
	//Solution Tree used to check the Student 
	public ITree solutionTree;


	//Import Export für TestCaseGeneration
	private TestCaseGenerator tcgen;
	
	/*End of gui elements in main window*/

	@FXML
	void addNode(ActionEvent event) {
		
		// Empty text does nothing, and non-numeric text makes parseInt throw before either tree
		// changes.
		if(!"".equals(Label_Knoten.getText())){
			
			String text= Label_Knoten.getText();
			
			int NodeKey = Integer.parseInt(text);
			
			// The key also serves as the node's name; for example, key 42 gets the name "42".
			solutionTree.addNode(NodeKey,Integer.toString(NodeKey));
			studentTree.addNode(NodeKey,Integer.toString(NodeKey));
			// addRow appends to the end of the row, so every change adds a new column of drawings
			// and leaves the earlier ones to the left.
			TreeViewGridPane.addRow(0,setBinaryTree((BinaryTree)solutionTree));
			TreeViewGridPane.addRow(1,setBinaryTree((BinaryTree)studentTree));
			// loadTestCase later reads recorded steps in the form action;key, for example
			// "add;42".
			tcgen.add(NodeKey, "add");
		}	
	}

	@FXML
	void removeNode(ActionEvent event) {
		
		if(!"".equals(Label_Knoten.getText())){
			
			String text= Label_Knoten.getText();
			
			int NodeKey = Integer.parseInt(text);
			solutionTree.removeNode(NodeKey);
			studentTree.removeNode(NodeKey);
			TreeViewGridPane.addRow(0,setBinaryTree((BinaryTree)solutionTree));
			TreeViewGridPane.addRow(1,setBinaryTree((BinaryTree)studentTree));
			tcgen.add(NodeKey, "remove");
		}	
	}

	@FXML
	void createNewTree(ActionEvent event) {
		
		// Starts over: the next export holds only the steps that follow.
		if(!"".equals(Label_Knoten.getText())){
			// The grid is cleared, so nothing is drawn until the next change to the new empty
			// trees.
			solutionTree = new BinaryTree();
			studentTree = new BinaryTree();
			TreeViewGridPane.getChildren().clear();
			tcgen = new TestCaseGenerator();
		}
	}

	@FXML
	void deleteTree(ActionEvent event) {
		
		if(!"".equals(Label_Knoten.getText())){
			
			// Each node is recorded as a remove, so a replay empties the trees as well.
			while (solutionTree.getRoot() != null) {
				// Each round removes the current root, and the loop ends once the solution tree is
				// empty. Keys come only from the solution tree, and the student tree gets the same
				// removes.
				int NodeKey = solutionTree.getRoot().getKey();
				solutionTree.removeNode(NodeKey);
				studentTree.removeNode(NodeKey);
				tcgen.add(NodeKey, "remove");
			}
			TreeViewGridPane.addRow(0,setBinaryTree((BinaryTree)solutionTree));
			TreeViewGridPane.addRow(1,setBinaryTree((BinaryTree)studentTree));
		}
	}

	@FXML
	void modifyNode(ActionEvent event) {
		
		// The text is "old;new". It is recorded as a remove and an add, which loadTestCase
		// replays.
		if(!"".equals(Label_Knoten.getText())){
			
			// For example, "5;9" gives NodeKey 5 and substitute 9; text without ';' makes keys[1]
			// throw ArrayIndexOutOfBoundsException.
			String[] keys = Label_Knoten.getText().split(";");
			
			int NodeKey = Integer.parseInt(keys[0]);
			int substitute = Integer.parseInt(keys[1]);
			// The new key's text becomes the node's name, just as addNode stores names.
			solutionTree.modifyNode(NodeKey,substitute,keys[1]);
			studentTree.modifyNode(NodeKey,substitute,keys[1]);
			TreeViewGridPane.addRow(0,setBinaryTree((BinaryTree)solutionTree));
			TreeViewGridPane.addRow(1,setBinaryTree((BinaryTree)studentTree));
			tcgen.add(NodeKey, "remove");
			tcgen.add(substitute, "add");
		}
	}

	@FXML
	void loadTestCase(ActionEvent event) {
		
		// Entries whose action is neither add nor remove are skipped by the loop below.
		List<String> testCase = tcgen.importTestCase();
		
		for (String s : testCase ) {
			
			// Each entry is split on ';' into an action and a key; for example, "remove;7" removes
			// key 7 from both trees.
			if (s.split(";")[0].equals("add"))
			{
				_addNode(Integer.parseInt(s.split(";")[1]), s.split(";")[1]);
			}
			else if (s.split(";")[0].equals("remove"))
			{
				_removeNode(Integer.parseInt(s.split(";")[1]));
			}
		}
	
	}

	/**
	 * Works like removeNode but records nothing, so a replay does not add its own steps to tcgen
	 * again.
	 */
	private void _removeNode(int key) {
		solutionTree.removeNode(key);
		studentTree.removeNode(key);
		TreeViewGridPane.addRow(0,setBinaryTree((BinaryTree)solutionTree));
		TreeViewGridPane.addRow(1,setBinaryTree((BinaryTree)studentTree));
		
	}

	/**
	 * Works like addNode without recording, and the caller passes the key text as the name.
	 */
	private void _addNode(int key, String value) {
		
		solutionTree.addNode(key,value);
		studentTree.addNode(key,value);
		TreeViewGridPane.addRow(0,setBinaryTree((BinaryTree)solutionTree));
		TreeViewGridPane.addRow(1,setBinaryTree((BinaryTree)studentTree));
		
	}

	@FXML
	void exportTestCase(ActionEvent event) {
		// Writes the steps recorded since initialize or the last createNewTree.
		tcgen.exportXMLFile();
	}

	@FXML
	void initialize() {
		assert TreeViewGridPane != null : "fx:id=\"TreeViewGridPane\" was not injected: check your FXML file 'TreeView.fxml'.";
		assert Label_Knoten != null : "fx:id=\"Label_Knoten\" was not injected: check your FXML file 'TreeView.fxml'.";
		assert Button_Add != null : "fx:id=\"Button_Add\" was not injected: check your FXML file 'TreeView.fxml'.";
		assert Button_Remove != null : "fx:id=\"Button_Remove\" was not injected: check your FXML file 'TreeView.fxml'.";
		assert Button_Modify != null : "fx:id=\"Button_Modify\" was not injected: check your FXML file 'TreeView.fxml'.";
		assert Button_NewTree != null : "fx:id=\"Button_NewTree\" was not injected: check your FXML file 'TreeView.fxml'.";
		assert Button_DeleteTree != null : "fx:id=\"Button_DeleteTree\" was not injected: check your FXML file 'TreeView.fxml'.";
		assert ScrollPane_GridParent != null;

		// The generator must exist before any handler records a step.
		tcgen = new TestCaseGenerator();
		// Set gridPane style
		TreeViewGridPane.setStyle("-fx-background-color: white");
		solutionTree = new BinaryTree();
		studentTree = new BinaryTree();

		//ScrollPane Listener
		ScrollPane_GridParent.hvalueProperty().addListener(new ChangeListener<Number>(){

			@Override
			public void changed(ObservableValue<? extends Number> observable, Number oldValue, Number newValue) {
				//this should end up always in a max scrollpane pos 
				ScrollPane_GridParent.setHvalue(ScrollPane_GridParent.getHmax());
			}
		});
	}

	private int getGridWidth(){
		// Counts the column constraints, not the columns that addRow creates.
		return TreeViewGridPane.getColumnConstraints().size();
	}

	private SwingNode setBinaryTree(BinaryTree tree){

		// Each call builds a new model and graph, so every drawing is a separate snapshot of the
		// tree at that moment.
		BinaryTreeModel model = new BinaryTreeModel();
		model.parseTreeToModel(tree);
		// The tree's root is the only root the layout starts from.
		Object[] roots = new Object[1];
		roots[0] = tree.getRoot();
		JGraph graph = model.getGraph();
		JGraphFacade facade = new JGraphFacade(graph,roots);
		JGraphLayout layout = new JGraphBinaryTreeLayout();
		// Ordered mode keeps children in the model's order while the layout runs.
		facade.setOrdered(true);
		layout.run(facade);
		// The positions computed by the layout are gathered into a nested map, and edit applies
		// them to the graph's cells.
		Map nested = facade.createNestedMap(true, true);
		graph.getGraphLayoutCache().edit(nested);
		// SwingNode embeds the Swing JGraph component in the JavaFX grid.
		SwingNode node = new SwingNode();
		node.setContent(graph);
		return node;
	}
}
