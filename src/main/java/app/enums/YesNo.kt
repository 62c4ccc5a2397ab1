/*
 * Two-state yes/no choice, with NO carrying 0 and YES carrying 1.
 */
package app.enums

enum class YesNo(private val stringValue : String, val value : Int){
    NO("NO",0),
    YES("YES",1),
    ;
    companion object{

    }
}
