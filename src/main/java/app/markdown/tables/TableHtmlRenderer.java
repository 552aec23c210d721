/*
 * Turns table nodes into HTML, with b() mapping each node class to a private render method. Block,
 * head, body, row and caption methods call O, M or N on html with the tag name and a Runnable that
 * runs context.g on the same node. A cell instead writes its tag name, runs context.g, then writes
 * the name with a '/' prefix. Attributes go through html.f before the call that carries their tag,
 * and options built from the constructor's context decide the class and colspan attributes.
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
 * Renders table nodes as HTML.
 */
public class TableHtmlRenderer implements j_2 {
    /**
     * Built once per renderer from the construction context; renderTableBlock reads className and
     * renderTableCell reads columnSpans.
     */
    private final TableHtmlOptions options;

    public TableHtmlRenderer(pg.a_2 context) {
        options = new TableHtmlOptions(context);
    }

    /**
     * Maps the three handled alignments to the lowercase strings used as the align value. Any
     * other constant throws IllegalStateException, and a null argument makes the switch throw
     * NullPointerException, which is why renderTableCell checks p1() for null first.
     */
    private static String alignmentToString(final TableCell.Alignment alignment) {
        switch (alignment) {
            case LEFT:
                return "left";
            case CENTER:
                return "center";
            case RIGHT:
                return "right";
            default:
                throw new IllegalStateException("Unknown alignment: " + alignment);
        }
    }


    // Define the actions to be performed when a particular entity in the TableBlock is encountered.

    private void renderTableBlock(final xf.a_2 node, final k_2 context, final g_2 html) {
        // An empty className adds no class attribute; a non-empty one is passed to f ahead of the
        // O call with "table".
        if (!options.className.isEmpty()) {
            html.f("class", options.className);
        }

        html.d0(node.e0()).h0().O("table", new Runnable() {
            @Override
            public void run() {
                context.g(node);
            }
        });
    }
    private void renderTableHead(final xf.d_2 node, final k_2 context, final g_2 html) {
        ((g_2) html.h0().Z()).M("thead", new Runnable() {
            @Override
            public void run() {
                context.g(node);
            }
        });
    }
    private void renderTableSeparator(final f_2 node, final k_2 context, final g_2 html) {
        // Separator rows produce no output.
    }
    private void renderTableBody(final xf.b_2 node, final k_2 context, final g_2 html) {
        ((g_2) html.h0().Z()).M("tbody", new Runnable() {
            @Override
            public void run() {
                context.g(node);
            }
        });
    }
    private void renderTableRow(final xf.e_2 node, final k_2 context, final g_2 html) {
        html.c0(node.e0()).h0().N("tr", new Runnable() {
            @Override
            public void run() {
                context.g(node);
            }
        });
    }
    private void renderTableCell(final TableCell node, final k_2 context, final g_2 html) {
        // s1() true gives "th" and false gives "td"; the chosen name is written before the
        // context.g call and again with a '/' prefix after it.
        final String tag = node.s1() ? "th" : "td";
        if (node.p1() != null) {
            html.f("align", alignmentToString(node.p1()));
        }
        // colspan is set only when the option is on and q1() exceeds 1: a q1() of 3 gives colspan
        // "3", while 1 or less writes nothing, as does any value with the option off.
        if (options.columnSpans && node.q1() > 1) {
            html.f("colspan", String.valueOf(node.q1()));
        }
        html.c0(node.r1()).h0().I(tag);
        context.g(node);
        html.I("/" + tag);
    }
    private void renderTableCaption(xf.c_2 node, final k_2 context, final g_2 html) {
        html.c0(node.e0()).h0().N("caption", new Runnable() {
            @Override
            public void run() {
                context.g(node);
            }
        });
    }

    /**
     * @return the types of nodes that this renderer handles
     */
    @Override
    public Set<m_2<?>> b() {
        // Seven entries, each pairing a node class with an anonymous c_2 whose b hands node,
        // context and html to the matching private method; a new HashSet is built on every call.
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
                }),

                new m_2<>(xf.c_2.class, new c_2<xf.c_2>() {
                    @Override
                    public void b(final xf.c_2 node, final k_2 context, final g_2 html) {
                        renderTableCaption(node, context, html);
                    }
                })
        ));
    }

    /**
     * Each c call returns a new renderer, so its options are rebuilt from that call's context.
     */
    public static class Factory implements l_2 {
        @Override
        public j_2 c(final pg.a_2 context) {
            return new TableHtmlRenderer(context);
        }
    }
}
