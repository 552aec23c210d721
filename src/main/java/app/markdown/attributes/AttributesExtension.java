/*
 * Plugs attribute support into both the parser and the renderer. It adds parser and processor
 * factories to the parser builder, adds a renderer factory for every renderer type, and turns on
 * Renderer.ATTRIBUTE_SUPPORT in parser options.
 */
package app.markdown.attributes;

import com.vladsch.flexmark.util.KeepType;

import app.markdown.attributes.internal.AttributesParser;
import app.markdown.attributes.internal.AttributesProcessor;
import app.markdown.attributes.internal.AttributesRenderer;
import app.markdown.attributes.internal.NodeAttributes;
import app.markdown.data.DataKey;
import app.markdown.data.MutableOptions;
import app.markdown.data.TraversalContext;
import app.markdown.extension.Extension;
import app.markdown.util.ValueFactory;
import app.parser.Parser;

import app.render.Renderer;

public class AttributesExtension implements Parser.ParserExtension, Renderer.RendererExtension {
    /**
     * The factory builds each NodeAttributes from the TraversalContext it is handed.
     */
    public final static DataKey<NodeAttributes> NODE_ATTRIBUTES_KEY = new DataKey<NodeAttributes>("NODE_ATTRIBUTES", new ValueFactory<NodeAttributes>() {
        @Override
        public NodeAttributes create(TraversalContext specialContext) {
            return new NodeAttributes(specialContext);
        }
    });
    /**
     * Defaults to KeepType.FIRST when no value is set.
     */
    public final static DataKey<KeepType> ATTRIBUTES_KEEP_KEY = new DataKey<>("ATTRIBUTES_KEEP", KeepType.FIRST);

    /**
     * Instances come only from create().
     */
    private AttributesExtension() { }

    public static Extension create() {
        return new AttributesExtension();
    }

    @Override
    public void parserOptions(MutableOptions options) {
        // A value the caller already set, even false, is left unchanged.
        if (!options.contains(Renderer.ATTRIBUTE_SUPPORT)) options.set(Renderer.ATTRIBUTE_SUPPORT, true);
    }

    @Override
    public void extend(Renderer.Builder rendererBuilder, String rendererType) {
        // rendererType is ignored, so the same factory is added for every renderer.
        rendererBuilder.addRendererFactory(new AttributesRenderer.Factory());
    }

    @Override
    public void extend(Parser.Builder parserBuilder) {
        parserBuilder.addParserFactory(new AttributesParser.Factory());
        parserBuilder.addProcessorFactory(new AttributesProcessor.Factory());
    }

    @Override
    public void rendererOptions(MutableOptions options) {
    }
}
