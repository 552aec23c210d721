/*
 * Writes output for one visited text node to a sink, using a render context.
 */
package app.render;

import nodes.BaseTextNode;

import rendering.RenderContext;
import sink.RenderSink;

/**
 * Interface defining a render operation.
 */
public interface Renderer {

    void render(BaseTextNode nodeBeingVisited, RenderContext renderContext, RenderSink renderSink);

}
