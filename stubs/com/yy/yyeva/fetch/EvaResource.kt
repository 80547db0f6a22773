// Replacement for YYEVA's resource descriptor (not the library): a slot of the animation that the app
// fills with its own image or text, named by its tag.
package com.yy.yyeva.fetch

class EvaResource(val tag: String?)
