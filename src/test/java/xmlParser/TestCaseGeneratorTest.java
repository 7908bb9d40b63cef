/*
 * Checks that parseXMLToSimpleList turns the value attributes of listElement elements in a fixed
 * file into list elements in order, and gives an empty list when the file is absent.
 */
package xmlParser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.nio.file.Files;
import java.nio.file.Path;

import listen.einfachVerkettet;

import org.junit.jupiter.api.Test;

class TestCaseGeneratorTest {

    // parseXMLToSimpleList reads this fixed file; the test writes it and removes it again.
    private static final Path FILE = Path.of("/home/nutzer/Schreibtisch/test.xml");

    @Test
    void parseXMLToSimpleListReadsTheListElementValues() throws Exception {
        // The test is skipped if the file already exists, so a file of the user's is neither
        // overwritten nor deleted.
        assumeFalse(Files.exists(FILE), "a test.xml of the user's is there");
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, "<liste><listElement value=\"3\"/><listElement value=\"\"/><listElement value=\"7\"/></liste>");
        try {
            einfachVerkettet<Integer> list = new TestCaseGenerator().parseXMLToSimpleList();
            String s = "";
            for (einfachVerkettet<Integer>.ListElement le = list.getFirstElem(); le != null; le = le.getNextElem())
                s += le.getObj() + " ";
            // The empty value attribute becomes a null element.
            assertEquals("3 null 7 ", s);
        } finally {
            Files.delete(FILE);
        }
    }

    @Test
    void parseXMLToSimpleListWithoutTheFileGivesAnEmptyList() {
        assumeFalse(Files.exists(FILE), "a test.xml of the user's is there");
        // A missing file yields an empty list rather than an exception.
        assertNull(new TestCaseGenerator().parseXMLToSimpleList().getFirstElem());
    }
}
