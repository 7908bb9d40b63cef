/*
 * Records list operations as XML elements, saves them through a JavaFX save dialog, and reads such
 * files back. The constructor creates a shared DocumentBuilder and an empty document with a
 * TestCase root. Each add call appends another action element to that same in-memory document
 * until exportXMLFile writes it out. importTestCase and parseXMLToSimpleList reuse the builder to
 * read files and flatten their elements into a string list or a linked list.
 */
package xmlParser;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javafx.stage.FileChooser;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import listen.einfachVerkettet;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class TestCaseGenerator {
	Element rootElement;
	Document doc;
	DocumentBuilder dBuilder;
	/**
	 * The feature settings below must be applied to the factory before newDocumentBuilder is
	 * called, or the builder would not inherit them.
	 */
	DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();

	public TestCaseGenerator(){
		try {
			// keine externen Entities beim Einlesen aufloesen
			dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbFactory.setExpandEntityReferences(false);
			dBuilder = dbFactory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
		doc = dBuilder.newDocument();

		// The root is created once, so every later add call attaches to this single TestCase
		// element.
		rootElement = doc.createElement("TestCase");
		doc.appendChild(rootElement);

	}
	
	public <T> einfachVerkettet parseXMLToSimpleList(){
		einfachVerkettet<Integer> erg = new einfachVerkettet<>();

		Document parsed = null;
		try {
			parsed = dBuilder.parse("/home/nutzer/Schreibtisch/test.xml");
		} catch (SAXException | IOException e) {
			e.printStackTrace();
			return erg;
		}
		parsed.getDocumentElement().normalize();
		System.out.println(parsed.getDocumentElement().getNodeName());
		// getElementsByTagName matches at any depth in document order, so nested listElement nodes
		// are appended in the order they appear in the file.
		NodeList list = parsed.getElementsByTagName("listElement");
		for (int i = 0; i < list.getLength(); i++) {

			Node node = list.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE) {

				Element element = (Element) node;
				String value = element.getAttribute("value");
				// getAttribute returns an empty string when the attribute is missing, which
				// becomes a null entry rather than a parse error; non-numeric text throws
				// NumberFormatException.
				erg.addLast(value.isEmpty() ? null : Integer.valueOf(value));
				System.out.println(element.getAttribute("value"));
			}
		}
		return erg;
	}

	public void add(int value, String action) {
		// Produces e.g. <action action="insert" value="5"/>; the element and attribute names must
		// match what importTestCase reads.
		Element element = doc.createElement("action");
		rootElement.appendChild(element);
		Attr attr = doc.createAttribute("action");
		attr.setNodeValue(action);
		element.setAttributeNode(attr);

		Attr attr2 = doc.createAttribute("value");
		attr2.setValue(Integer.toString(value));
		element.setAttributeNode(attr2);
	}

	public void exportXMLFile(){
		FileChooser fChooser = new FileChooser();
		fChooser.setTitle("Schritte exportieren");
		fChooser.setInitialFileName("TestCasePraktikumX.X");
		fChooser.getExtensionFilters().addAll(
				new FileChooser.ExtensionFilter("XML Files", "*.xml"));
		File file = fChooser.showSaveDialog(null);
		try
		{
			TransformerFactory transformerFactory = TransformerFactory.newInstance();
			// The same transformer writes the document twice, first to the chosen file and then to
			// standard output.
			Transformer transformer = transformerFactory.newTransformer();
			DOMSource source = new DOMSource(doc);
			System.out.println(file.toString());
			StreamResult result = new StreamResult(file);
			transformer.transform( source, result );
			// Output to console for testing
			StreamResult consoleResult = new StreamResult(System.out);
			transformer.transform(source, consoleResult);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	public List<String> importTestCase(){
		List<String> tcList = new ArrayList<>();
		FileChooser fChooser = new FileChooser();
		fChooser.setTitle("Test Case Importieren");
		fChooser.getExtensionFilters().addAll(
				new FileChooser.ExtensionFilter("XML Files", "*.xml"));
		File xmlFile = fChooser.showOpenDialog(null);
		// A cancelled dialog returns null, giving an empty list.
		if (xmlFile == null) {
			return tcList;
		}
		Document parsed = null;
		try {
			parsed = dBuilder.parse(xmlFile.getAbsolutePath());
		} catch (SAXException | IOException e) {
			e.printStackTrace();
			return tcList;
		}
		parsed.getDocumentElement().normalize();
		System.out.println(parsed.getDocumentElement().getNodeName());
		NodeList list = parsed.getElementsByTagName("action");
		for (int i = 0; i < list.getLength(); i++) {

			Node node = list.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				Element element = (Element) node;
				// Flattens each action to "action;value", e.g. "insert;5", so callers split on the
				// semicolon.
				tcList.add(element.getAttribute("action") + ";" + element.getAttribute("value"));
			}
		}
		return tcList;
	}
}
