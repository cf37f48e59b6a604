// Own app code (missing from the first commit): ActionSuspendLambda's name (kind 3, leave) for a family of
// the session (id, name) — notes/aliases.md 1.7.
package unnamed

typealias LeaveRequest = FamilyMember
