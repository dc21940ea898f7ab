/*
 * Stand-in for a Firebase Realtime Database snapshot (shrunk name c.b.c.i.a_2): its value is
 * a.c_4.getValue().
 */
package c.b.c.i;

public class a_2 {

    public final IndexedNode a;

    public a_2(Object value) {
        this.a = new IndexedNode(new Node(value));
    }

    public static class IndexedNode {
        public final Node c_4;

        IndexedNode(Node node) {
            this.c_4 = node;
        }
    }

    public static class Node {
        private final Object value;

        Node(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
