// Stand-in for Coollection (com.wagnerandade.coollection), written for this project from its
// callers: the result of Coollection.eq / Coollection.contains.
package com.wagnerandade.coollection.matcher;

public interface Matcher {
    boolean match(Object value);
}
