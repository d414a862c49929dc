package unnamed;

/** Node of the monogram prefix trie: the monogram of the prefix ending here, if any, and the children. */
public final class TrieNode {
    public TrieMap children;
    public Object value;
}
