/*
 * Singly linked list reached through firstElem, with no size or tail field, so addLast and
 * getLastElem walk from the head each time. insertAfter, find and delete compare with
 * Objects.equals, so null values match null, and each acts only on the first match.
 */
package listen;

import java.util.Objects;

/**
 * Einfach verkettete Liste mit unsortierten Listen-Elementen. Ein Element darf null sein.
 */
public class einfachVerkettet<T> implements IeinfachVerkettet<T> {

    private ListElement firstElem;

    public class ListElement {
        T obj;
        ListElement nextElem;

        ListElement(T obj, ListElement nextElem) {
            this.obj = obj;
            this.nextElem = nextElem;
        }

        public T getObj() {
            return obj;
        }

        public ListElement getNextElem() {
            return nextElem;
        }
    }

    @Override
    public void addLast(T value) {
        if (firstElem == null)
            firstElem = new ListElement(value, null);
        else getLastElem().nextElem = new ListElement(value, null);
    }

    @Override
    public void insertAfter(T referenceValue, T value) {
        // An absent reference value leaves the list unchanged.
        ListElement le = findElem(referenceValue);
        if (le != null)
            le.nextElem = new ListElement(value, le.nextElem);
    }

    @Override
    public void delete(T value) {
        if (firstElem == null)
            return;
        // The head has no predecessor to relink, so it is handled before the loop.
        if (Objects.equals(firstElem.obj, value)) {
            firstElem = firstElem.nextElem;
            return;
        }
        // The loop looks one element ahead so it can unlink from the predecessor; an absent value
        // changes nothing.
        for (ListElement le = firstElem; le.nextElem != null; le = le.nextElem) {
            if (Objects.equals(le.nextElem.obj, value)) {
                le.nextElem = le.nextElem.nextElem;
                return;
            }
        }
    }

    @Override
    public boolean find(T value) {
        return findElem(value) != null;
    }

    // Das erste Element, das value gleicht, oder null.
    private ListElement findElem(T value) {
        ListElement le = firstElem;
        while (le != null && !Objects.equals(le.obj, value))
            le = le.nextElem;
        return le;
    }

    @Override
    public ListElement getFirstElem() {
        return firstElem;
    }

    @Override
    public ListElement getLastElem() {
        ListElement le = firstElem;
        // Null for an empty list.
        while (le != null && le.nextElem != null)
            le = le.nextElem;
        return le;
    }
}
