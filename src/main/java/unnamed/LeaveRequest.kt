// ActionSuspendLambda's name (kind 3, leave) for a family of
// the session (id, name).
package unnamed

typealias LeaveRequest = FamilyMember
