/*
 * Converts a message review handler between this Scala case class with Optional fields and the
 * SDK's Java model object. buildAwsValue goes Scala to SDK, calling each builder setter only for a
 * Present value and unwrapping the LambdaArn newtype to its String. wrap goes the other way,
 * giving a ReadOnly view that turns SDK nulls into Absent and rewraps uri as a LambdaArn.
 * asEditable copies such a view back into the case class, closing the round trip.
 */
package zio.aws.ivschat.model

import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.BuilderHelper

/** @param uri
  *   Identifier of the message review handler.
  * @param fallbackResult
  *   What happens to a message when the handler fails to review it.
  */
final case class MessageReviewHandler(
  uri: Optional[primitives.LambdaArn] = Optional.Absent,
  fallbackResult: Optional[software.amazon.awssdk.services.ivschat.model.FallbackResult] = Optional.Absent
) {
  /**
   * An Absent field never reaches its setter, so it stays null in the built object; the import
   * brings optionallyWith onto the SDK builder.
   */
  def buildAwsValue(): software.amazon.awssdk.services.ivschat.model.MessageReviewHandler = {
    import MessageReviewHandler.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.ivschat.model.MessageReviewHandler
      .builder()
      .optionallyWith(uri.map(value => primitives.LambdaArn.unwrap(value)))(_.uri)
      .optionallyWith(fallbackResult)(_.fallbackResult)
      .build()
  }
}
object MessageReviewHandler {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.ivschat.model.MessageReviewHandler] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: MessageReviewHandler = MessageReviewHandler(uri, fallbackResult)
    def uri: Optional[primitives.LambdaArn]
    def fallbackResult: Optional[software.amazon.awssdk.services.ivschat.model.FallbackResult]
  }
  final private class Wrapper(impl: software.amazon.awssdk.services.ivschat.model.MessageReviewHandler)
      extends ReadOnly {
    /**
     * Both fields are vals, so impl is read once, when the wrapper is built, and never again.
     */
    override val uri: Optional[primitives.LambdaArn] =
      optionalFromNullable(impl.uri()).map(value => primitives.LambdaArn(value))
    override val fallbackResult: Optional[software.amazon.awssdk.services.ivschat.model.FallbackResult] =
      optionalFromNullable(impl.fallbackResult())
  }

  def wrap(impl: software.amazon.awssdk.services.ivschat.model.MessageReviewHandler): ReadOnly = new Wrapper(impl)
}
