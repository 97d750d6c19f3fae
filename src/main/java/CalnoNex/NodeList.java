package CalnoNex;

import java.util.ArrayList;

/**
 * An ordered list of parse-tree nodes.
 */
public class NodeList<T> extends ArrayList<T> {
}
