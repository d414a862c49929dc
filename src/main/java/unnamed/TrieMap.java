package unnamed;

import java.util.HashMap;

/**
 * Children of a node of the monogram prefix trie, by character; the root map holds the first
 * characters of the prefixes.
 */
public final class TrieMap extends HashMap<Character, TrieNode> {
    public TrieMap() {
    }

    public TrieMap(final int expectedSize) {
        super(expectedSize);
    }
}
