// Stands in for Compose's AnnotatedString as StateUpdate copies it: the text.
package unnamed

class StyledText(val text: String)
