/*
 * Walks the first endIndex characters of a CharSequence through the CharacterIterator API, with
 * the begin index fixed at 0. Every method that moves the cursor reads its result through current,
 * which returns DONE when index equals endIndex.
 */
package unnamed;

import java.text.CharacterIterator;

public final class StringCharacterIterator implements CharacterIterator {

    public int index;
    /**
     * Must lie between 0 and text.length(), or current fails inside charAt.
     */
    public final int endIndex;
    public final CharSequence text;

    /**
     * Initializes a new {@code StringCharacterIterator} over the specified text up to
     * the given end index, beginning at index 0.
     */
    public StringCharacterIterator(CharSequence text, int endIndex) {
        this.text = text;
        this.endIndex = endIndex;
        this.index = 0;
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy: the clone shares text but keeps its own index.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        return (index == endIndex) ? DONE : text.charAt(index);
    }

    @Override
    public final char first() {
        index = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return endIndex;
    }

    @Override
    public final int getIndex() {
        return index;
    }

    @Override
    public final char last()  {
        // An endIndex of 5 puts the cursor at 4; an endIndex of 0 leaves it at 0, where current
        // gives DONE.
        index = endIndex == 0 ? endIndex : (endIndex - 1);
        return current();
    }

    @Override
    public final char next() {
        // At the end, index stays at endIndex and DONE is returned.
        if (index < endIndex) {
            index++;
        }
        return current();
    }

    @Override
    public final char previous() {
        // At 0 the cursor does not move and DONE is returned.
        if (index > 0) {
            index--;
        } else {
            return DONE;
        }
        return current();
    }

    @Override
    public final char setIndex(int location) {
        // Accepts 0 through endIndex inclusive; anything else goes to Errors.illegalArgument and returns char 0.
        if (location <= endIndex && location >= 0) {
            index = location;
            return current();
        } else {
            Errors.illegalArgument("invalid position");
            return 0;
        }
    }
}
