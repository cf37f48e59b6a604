// Stands in for Compose's PasswordVisualTransformation (a masked field: StateUpdate copies nothing from it).
package unnamed

class MaskingTransformation(val mask: Char = '\u2022')
