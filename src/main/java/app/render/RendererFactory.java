/*
 * Resolves a Renderer for a NodeDescriptor, fixing Resolver's generic types to these.
 */
package app.render;

import rendering.NodeDescriptor;
import resolver.Resolver;
import scope.Scoped;

public interface RendererFactory extends Resolver<Renderer, NodeDescriptor>, Scoped<RendererFactory> {

    Renderer provide(NodeDescriptor descriptor);

}
