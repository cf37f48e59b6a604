/*
 * Applies a prepared insert. It runs the fixup list's operations against a writer opened on a
 * separate slot table, then moves that table's content, starting at the anchor's index, into the
 * main slot writer between beginInsert and endInsert.
 */
package unnamed;

public final class InsertFixupOperation extends ChangeOperation {
   public static final InsertFixupOperation DEFAULT = new InsertFixupOperation(0, 3, 1);

   @Override
   public final void execute(OperationArguments arguments, NodeApplier applier, SlotWriter slots, RememberTracker rememberTracker, ErrorContext errorContext) {
      SlotTable insertTable = (SlotTable)arguments.getObject(1);
      Anchor anchor = (Anchor)arguments.getObject(0);
      FixupList fixups = (FixupList)arguments.getObject(2);
      SlotWriter insertWriter = insertTable.openWriter();

      try {
         // The OperationLambda wraps errorContext only when one is given; otherwise null is passed
         // on.
         OperationLambda context = errorContext != null ? new OperationLambda(errorContext, slots, (byte)28) : null;

         if (!fixups.pendingOperations.isEmpty()) {
            RuntimeChecks.runtimeError("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
         }
         fixups.operations.executeAndFlush(applier, insertWriter, rememberTracker, context);
      } catch (Throwable e) {
         // On failure the insert writer is closed with false and the error is rethrown, so nothing
         // is moved into slots.
         insertWriter.close(false);
         throw e;
      }

      // The move into slots happens only after the insert writer has been closed with true.
      insertWriter.close(true);
      slots.beginInsert();
      slots.moveFrom(insertTable, insertTable.anchorIndex(anchor));
      slots.endInsert();
   }

   public InsertFixupOperation(int ints, int objects, int flags) {
      super(ints, objects, flags);
   }
}
