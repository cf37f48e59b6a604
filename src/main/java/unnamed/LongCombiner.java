/*
 * Combines two long values into one, given a WritingDirection.
 */
package unnamed;

public interface LongCombiner {
    public long combine(long first, long second, WritingDirection direction);
}
