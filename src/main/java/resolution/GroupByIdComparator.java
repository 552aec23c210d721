/*
 * Orders groups by their ids read as integers, so "2" sorts before "10" (2 - 10 = -8), unlike
 * string order.
 */
package resolution;

import java.util.Comparator;
import logging.AppLog;

public final class GroupByIdComparator implements Comparator<Group2> {

    @Override
    public int compare(final Group2 g1, final Group2 g2) {
        try {
            final String g1id = g1.getId();
            final String g2id = g2.getId();

            if (g1id != null && g2id != null) {
                int g1int = Integer.parseInt(g1id);
                int g2int = Integer.parseInt(g2id);
                return g1int - g2int;
            }
        } catch (Throwable t) {
            AppLog.error("GroupByIdComparator",
                    "Error while sorting groups: g1="
                            + g1.getId() + " and g2=" + g2.getId(), t);
        }
        // A null id, or one that does not parse as an int, makes the pair compare as equal; parse
        // errors are logged first.
        return 0;
    }
}
