/*
 * Node subclass whose Z0 returns the shared v0_2.u and whose n1 gives "text=" plus e0().
 */
package app.markdown.tables;

import jf.v0_2;

import qg.a_2;

class TextNode extends v0_2 {

    public TextNode() {
    }

    @Override
    public a_2[] Z0() {
        return v0_2.u;
    }

    @Override
    protected String n1() {
        return "text=" + e0();
    }

}
