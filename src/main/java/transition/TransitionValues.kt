/*
 * Plain holder for one computed frame of a transition: position, size and an index. All start at
 * zero and are exposed through getter and setter methods around internal fields.
 */
package transition

class TransitionValues{
    internal var x : Float =0.0f
    internal var y : Float =0.0f
    internal var width : Float =0.0f
    internal var height : Float =0.0f
    internal var index : Int =0

    fun getIndex(): Int{
        return index
    }
    fun getWidth(): Float{
        return width
    }

    fun getHeight(): Float{
        return height
    }

    fun getX(): Float{
        return x
    }

    fun getY(): Float{
        return y
    }

    fun setIndex(index: Int){
        this.index = index
    }
    fun setWidth(width: Float){
        this.width = width
    }

    fun setHeight(height: Float){
        this.height = height
    }

    fun setX(x: Float){
        this.x = x
    }

    fun setY(y: Float){
        this.y = y
    }

}
