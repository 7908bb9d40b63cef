/*
 * Checks einfachVerkettet's insertion, deletion and lookup by rendering the elements from first to
 * last, and that null elements match null.
 */
package listen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class einfachVerkettetTest {

    private static String elements(einfachVerkettet<Integer> list) {
        StringBuilder s = new StringBuilder();
        for (einfachVerkettet<Integer>.ListElement le = list.getFirstElem(); le != null; le = le.getNextElem())
            s.append(le.getObj()).append(' ');
        return s.toString().trim();
    }

    @Test
    void insertAfterDeleteAndFind() {
        einfachVerkettet<Integer> list = new einfachVerkettet<>();
        for (int i = 1; i <= 4; i++)
            list.addLast(i);
        list.insertAfter(2, 9);
        // Inserting after the last element appends; 7 is absent, so nothing is inserted.
        list.insertAfter(4, 5);
        list.insertAfter(7, 8);
        assertEquals("1 2 9 3 4 5", elements(list));
        // Deletes the head, then the last element, then an absent value that changes nothing.
        list.delete(1);
        list.delete(5);
        list.delete(7);
        assertEquals("2 9 3 4", elements(list));
        // getLastElem reflects the removal of the former tail 5.
        assertEquals(4, list.getLastElem().getObj());
        assertTrue(list.find(9));
        assertFalse(list.find(1));
    }

    @Test
    void nullElementsCompare() {
        einfachVerkettet<Integer> list = new einfachVerkettet<>();
        list.addLast(null);
        list.addLast(3);
        assertTrue(list.find(null));
        // delete(null) removes the null head, leaving 3.
        list.delete(null);
        assertEquals("3", elements(list));
    }
}
