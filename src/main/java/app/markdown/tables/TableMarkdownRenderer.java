/*
 * Writes table nodes as text rows delimited by "||" under xf.d_2 and "|" under xf.b_2, with b()
 * mapping six node classes to private methods. A row writes its leading delimiter after calling g0
 * on html, then runs context.g so its cells follow, each cell appending its own closing delimiter,
 * and the row ends with another g0 call. Block, head and body only pass through to context.g, the
 * block adding a q0 call after it, and separators write nothing.
 */
package app.markdown.tables;

import ag.j_2;
import ag.k_2;
import ag.l_2;
import ag.m_2;

import com.vladsch.flexmark.ext.tables.TableCell;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import xf.f_2;

import app.render.c_2;
import app.render.g_2;

/**
 * Renders table nodes as pipe-delimited text instead of HTML.
 */
public class TableMarkdownRenderer implements j_2 {

    /**
     * The context argument is not used and no state is kept, so every instance behaves the same.
     */
    public TableMarkdownRenderer(@SuppressWarnings("UnusedParameters") pg.a_2 context) {
    }


    // Define the actions to be performed when a particular entity in the TableBlock is encountered.

    private void renderTableBlock(xf.a_2 node, final k_2 context, final g_2 html) {
        context.g(node);
        html.q0();
    }

    private void renderTableBody(xf.b_2 node, final k_2 context, final g_2 html) {
        context.g(node);
    }

    /**
     * The contents come first, then the delimiter chosen by W0().W0(): "||" for xf.d_2, "|" for
     * xf.b_2, and nothing for any other type. Together with the row's leading delimiter, a row
     * under xf.d_2 holding cells A and B issues "||", A, "||", B, "||".
     */
    private void renderTableCell(TableCell node, final k_2 context, final g_2 html) {
        context.g(node);
        if (node.W0().W0() instanceof xf.d_2) {
            html.C("||");
        } else if (node.W0().W0() instanceof xf.b_2) {
            html.C("|");
        }
    }

    private void renderTableHead(xf.d_2 node, final k_2 context, final g_2 html) {
        context.g(node);
    }

    /**
     * A row whose W0() is neither xf.d_2 nor xf.b_2 gets no leading delimiter, but it is still
     * followed by the closing g0 call.
     */
    private void renderTableRow(xf.e_2 node, final k_2 context, final g_2 html) {
        if (node.W0() instanceof xf.d_2) {
            ((g_2) html.g0()).C("||");
        } else if (node.W0() instanceof xf.b_2) {
            ((g_2) html.g0()).C("|");
        }
        context.g(node);
        html.g0();
    }

    private void renderTableSeparator(f_2 node, final k_2 context, final g_2 html) {
        // Separator rows produce no output.
    }

    /**
     * @return the types of nodes that this renderer handles
     */
    @Override
    public Set<m_2<?>> b() {
        return new HashSet<>(Arrays.asList(
                new m_2<>(xf.a_2.class, new c_2<xf.a_2>() {
                    @Override
                    public void b(final xf.a_2 node, final k_2 context, final g_2 html) {
                        renderTableBlock(node, context, html);
                    }
                }),

                new m_2<>(xf.d_2.class, new c_2<xf.d_2>() {
                    @Override
                    public void b(final xf.d_2 node, final k_2 context, final g_2 html) {
                        renderTableHead(node, context, html);
                    }
                }),

                new m_2<>(f_2.class, new c_2<f_2>() {
                    @Override
                    public void b(final f_2 node, final k_2 context, final g_2 html) {
                        renderTableSeparator(node, context, html);
                    }
                }),

                new m_2<>(xf.b_2.class, new c_2<xf.b_2>() {
                    @Override
                    public void b(final xf.b_2 node, final k_2 context, final g_2 html) {
                        renderTableBody(node, context, html);
                    }
                }),

                new m_2<>(xf.e_2.class, new c_2<xf.e_2>() {
                    @Override
                    public void b(final xf.e_2 node, final k_2 context, final g_2 html) {
                        renderTableRow(node, context, html);
                    }
                }),

                new m_2<>(TableCell.class, new c_2<TableCell>() {
                    @Override
                    public void b(final TableCell node, final k_2 context, final g_2 html) {
                        renderTableCell(node, context, html);
                    }
                })

        ));
    }

    public static class Factory implements l_2 {
        @Override
        public j_2 c(final pg.a_2 context) {
            return new TableMarkdownRenderer(context);
        }
    }
}
